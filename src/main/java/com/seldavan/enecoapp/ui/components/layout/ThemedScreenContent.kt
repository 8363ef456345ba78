/*
 * Applies a per-screen theme, then renders ScreenContent inside it. On each call, themeContent
 * derives a Colors palette from the data and the base palette themeParam. SeldavanTheme applies
 * that palette. A new ScreenContent is built from the stored configuration plus the call's data
 * and dialog state, then invoked at once.
 */
package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.components.SeldavanTheme

class ThemedScreenContent<T>(
    private val themeContent: @Composable (T, Colors) -> Colors,
    private val themeParam: Colors,
    private val style: NavigationBarDefinition.Style,
    private val height: Dp,
    private val onNavigate: () -> Unit,
    private val navigationBar: @Composable (T) -> NavigationBarDefinition<*>?,
    private val viewModel: AbstractViewModel<*, *, *>,
    private val scaffoldState: ScaffoldStateManager,
    private val onAction: (T) -> BottomNavigationDefinition<*>?,
    private val bottomBar: @Composable (T) -> Unit,
    private val content: @Composable (T) -> Unit,
) {
    @Composable
    operator fun invoke(
        fullData: T,
        dialog: MutableState<DialogDefinition<*>?>,
    ) {
        // themeContent is composable and runs during composition, so the palette can change
        // whenever fullData changes.
        SeldavanTheme(themeContent(fullData, themeParam)) {
            // fullData becomes screenData, so the navigation bar choice, the bars and the body all
            // see the same value. The dialog state is the one that DialogHostContent reads and
            // clears on dismiss.
            ScreenContent(screenData = fullData,
                style = style,
                height = height,
                onNavigate = onNavigate,
                navigationBar = navigationBar,
                viewModel = viewModel,
                scaffoldState = scaffoldState,
                onAction = onAction,
                bottomBar = bottomBar,
                dialogState = dialog,
                content = content)()
        }
    }
}
