/*
 * Shows the TeldaDor settings screen. It paints the system bars and the scaffold background with
 * one shared background color. NavigationBarLayout then drives the view model, renders each
 * settings value as a ListComponent and passes actions out to the caller's navigation lambdas. The
 * screen keeps no state of its own.
 */
package com.seldavan.enecoapp.ui.screens.teldador.settings

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorSettingsViewModel
import com.seldavan.enecoapp.ui.MaterialThemeProvider
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import com.seldavan.enecoapp.ui.components.list.ListComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.seldavan.enecoapp.ui.extensions.token.toDp
import org.koin.androidx.compose.koinViewModel

@Composable
fun TeldaDorSettingsScreen(
    scaffoldStateManager: ScaffoldStateManager,
    model: TeldaDorSettingsViewModel = koinViewModel(),
    navigateToPresets: () -> Unit,
    navigateToHoliday: (TeldaDorSettingsViewModel.Event) -> Unit,
    navigateToWeekSchedule: () -> Unit,
    navigateUp: () -> Unit
) {

    // The bar color is set on every recomposition rather than in an effect, and it uses the same
    // token as the scaffold background below so the bars blend with the content. Icons are dark
    // only when the system is in light theme.
    val transitionSystemUiController = rememberSystemUiController()
    val transitionBackgroundColor = ColorToken.BACKGROUND_PRIMARY
    val darkIcons = !isSystemInDarkTheme()
    transitionSystemUiController.setSystemBarsColor(color = transitionBackgroundColor.toColor(), darkIcons = darkIcons)

    // Only the background entry of the theme colors is overridden. The action handler is
    // remembered with the three navigation callbacks as keys, so a new lambda is built only when
    // one of them changes.
    NavigationBarLayout(
        model = model,
        colors = MaterialThemeProvider.provideColors().copy(background = transitionBackgroundColor.toColor()),
        scaffoldStateManager = scaffoldStateManager,
        onAction = remember(navigateToPresets, navigateToHoliday, navigateToWeekSchedule) {
            { action ->
                when (action) {
                    // Each action maps to exactly one callback, and only the holiday action
                    // carries data: its toastEvent is forwarded as is.
                    TeldaDorSettingsViewModel.Action.OpenPresets ->
                        navigateToPresets()
                    is TeldaDorSettingsViewModel.Action.OpenHolidayMode ->
                        navigateToHoliday(action.toastEvent)
                    TeldaDorSettingsViewModel.Action.OpenWeekSchedule ->
                        navigateToWeekSchedule()
                }
            }
        },
        onBack = navigateUp
    ) { settings ->
        ListComponent(
            properties = settings.listProperties,
            modifier = Modifier.padding(top = SpacingToken.X_6.toDp())
        )
    }
}
