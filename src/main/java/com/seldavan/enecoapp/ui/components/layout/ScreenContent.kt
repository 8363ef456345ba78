/*
 * Builds a whole screen from one data value: a Material Scaffold wrapped by
 * ActionAwareEventHandler, which receives the view model. The top bar is a navigation bar. The
 * bottom bar comes from onAction. The floating button slot shows bottomBar content above the debug
 * button. The body shows the dialog state and content. Every slot lambda receives the same
 * screenData. The scaffold state and snackbar rendering come from the shared ScaffoldStateManager.
 * All pieces are rebuilt and invoked each time invoke composes.
 */
package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.components.navigation.BottomNavigationComponent
import com.seldavan.enecoapp.ui.components.navigation.NavigationBarComponent

class ScreenContent<T>(
    private val screenData: T,
    private val style: NavigationBarDefinition.Style,
    private val height: Dp,
    private val onNavigate: () -> Unit,
    private val navigationBar: @Composable (T) -> NavigationBarDefinition<*>?,
    private val viewModel: AbstractViewModel<*, *, *>,
    private val scaffoldState: ScaffoldStateManager,
    private val onAction: (T) -> BottomNavigationDefinition<*>?,
    private val bottomBar: @Composable (T) -> Unit,
    private val dialogState: MutableState<DialogDefinition<*>?>,
    private val content: @Composable (T) -> Unit,
) {
    /**
     * The top bar slot stays empty when navigationBar returns null for data that is not a
     * ScreenOutput, and the bottom bar slot stays empty when onAction returns null. A non-null
     * navigation definition is cast to NavigationBarDefinition<AbstractEvent> without a check, so
     * its event type has to fit that cast.
     */
    @Composable
    operator fun invoke() {
        // ScreenOutput data uses ScreenOutputNavigationBarContent and ignores the supplied navigationBar; any
        // other data renders through navigationBar.
        val navigationContent: @Composable () -> Unit = if (screenData is ScreenOutput<*>) {
            { NavigationBarComponent(screenData.navigationBarProperties, Modifier.statusBarsPadding(), style, height, onNavigate) }
        } else {
            { navigationBar(screenData)?.let { @Suppress("UNCHECKED_CAST") NavigationBarComponent(it as NavigationBarDefinition<AbstractEvent>, Modifier.statusBarsPadding(), style, height, onNavigate) } }
        }
        Box(contentAlignment = Alignment.TopStart) {
            // The scaffold is composed inside the handler, so every slot below is part of its
            // content.
            ActionAwareEventHandler(actionAware = viewModel) {
                // The scaffold state comes from the manager, so toasts and snackbars raised
                // through the manager appear in this scaffold.
                Scaffold(
                    scaffoldState = scaffoldState.scaffoldState,
                    topBar = navigationContent,
                    bottomBar = { onAction(screenData)?.let { BottomNavigationComponent(properties = it, manager = scaffoldState) } },
                    snackbarHost = { ScaffoldSnackbarContent(scaffoldState)(it) },
                    floatingActionButton = { PaddedDebugFabContent(bottomBar, screenData)() },
                ) { DialogHostContent(dialogState, content, screenData)(it) }
            }
        }
    }
}
