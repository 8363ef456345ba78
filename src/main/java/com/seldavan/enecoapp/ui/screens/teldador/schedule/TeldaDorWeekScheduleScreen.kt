/*
 * Hosts the week schedule screen. It tints the system bars with the primary background colour,
 * using dark icons only outside dark theme. It then places the content in a navigation bar layout
 * whose back action calls onNavigateUp. Each output from the layout goes to the composable built
 * by TeldaDorWeekScheduleLambda, which also receives the three navigation callbacks and the same
 * scaffold state manager.
 */
package com.seldavan.enecoapp.ui.screens.teldador.schedule

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.TeldaDorWeekScheduleViewModel
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.rememberScaffoldStateManager
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import org.koin.androidx.compose.koinViewModel

@Composable
fun TeldaDorWeekScheduleScreen(
    model: TeldaDorWeekScheduleViewModel = koinViewModel(),
    manager: ScaffoldStateManager = rememberScaffoldStateManager(),
    navigateToCopyDay: (scheduleId: Int) -> Unit,
    navigateToEditPreset: () -> Unit,
    navigateToEditSchedule: (scheduleId: Int) -> Unit,
    onNavigateUp: () -> Unit
) {
    val systemUiController = rememberSystemUiController()
    val statusBarColor = ColorToken.BACKGROUND_PRIMARY.toColor()
    val isDarkTheme = isSystemInDarkTheme()
    // This call runs on every recomposition of the screen, so the bar colour follows theme
    // changes.
    systemUiController.setSystemBarsColor(color = statusBarColor, darkIcons = !isDarkTheme)

    NavigationBarLayout(
        model = model,
        scaffoldStateManager = manager,
        onAction = {},
        onBack = onNavigateUp
    ) { output ->
        // The output's state picks loading, error or the schedule; the same manager is shared with
        // the content so its events reach this layout's scaffold.
        TeldaDorWeekScheduleLambda(
            scaffoldStateManager = manager,
            navigateToCopyDay = navigateToCopyDay,
            navigateToEditPreset = navigateToEditPreset,
            navigateToEditSchedule = navigateToEditSchedule
        )(output)
    }
}
