package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput
import com.seldavan.enecoapp.ui.ScaffoldStateManager

class ScreenContent<T>(
    private val screenData: T,
    private val style: NavigationBarDefinition.Style,
    private val height: Dp,
    private val onNavigate: () -> Unit,
    private val navigationBar: @Composable (T) -> Unit,
    private val viewModel: AbstractViewModel<*, *, *>,
    private val scaffoldState: ScaffoldStateManager,
    private val onAction: Function1<Int, Unit>,
    private val bottomBar: @Composable (T) -> Unit,
    private val dialogState: MutableState<DialogDefinition<*>?>,
    private val content: @Composable (T) -> Unit,
) {
    /**
     * The navigation bar lambda is chosen by the runtime type of the screen data, and the scaffold
     * is wrapped in the view model's action handler.
     */
    @Composable
    operator fun invoke() {
        // ScreenOutput data uses NavigationBarContent2 and ignores the supplied navigationBar; any
        // other data renders through navigationBar.
        val navigationContent: @Composable () -> Unit = if (screenData is ScreenOutput<*>) {
            { NavigationBarContent2(screenData, style, height, onNavigate)() }
        } else {
            { NavigationBarDefinitionContent(navigationBar, screenData, style, height, onNavigate)() }
        }
        Box(contentAlignment = Alignment.TopStart) {
            // The scaffold is composed inside ActionAwareEventHandler, so the view model's actions
            // are handled for the whole screen.
            ActionAwareEventHandler(viewModel) {
                ScaffoldContent2(scaffoldState, navigationContent, onAction, screenData, bottomBar, dialogState, content)()
            }
        }
    }
}
