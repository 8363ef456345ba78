/*
 * Shows the copy-day schedule screen for a back stack entry, reading the entry's arguments and
 * wiring the up action to navigateUpOrFinish.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.screens.teldador.schedule.copy.TeldaDorCopyDayScreen

class TeldaDorCopyDayComposable(
    private val scaffoldStateManager: ScaffoldStateManager,
    private val navController: NavHostController
) {
    @Composable
    fun Content(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) =
        with(scope) {
            // Bundle.getInt returns 0 for a missing key, so this throws only when the entry has no
            // arguments bundle at all; the value is passed on as the day index.
            val scheduleId = requireNotNull(backStackEntry.arguments?.getInt("scheduleId"))
            val isOnboarding = backStackEntry.arguments?.getBoolean("isOnBoarding") ?: false

            TeldaDorCopyDayScreen(
                dayIndex = scheduleId,
                enabled = isOnboarding,
                scaffoldStateManager = scaffoldStateManager,
                onNavigateUp = { navController.navigateUpOrFinish() }
            )
        }
}
