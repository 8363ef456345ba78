/*
 * Shows the settings screen and maps its four callbacks onto navigation through companion
 * functions that take the controller explicitly. The presets route ends in /false, the same
 * segment the week-schedule destination uses, whereas onboarding appends true. The schedule and
 * holiday-mode routes are pushed as bare destinations with no extra path segments.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorSettingsViewModel
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.screens.teldador.settings.TeldaDorSettingsScreen

class TeldaDorSettingsDestination(
    private val scaffoldStateManager: ScaffoldStateManager,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        TeldaDorSettingsScreen(
            scaffoldStateManager = scaffoldStateManager,
            navigateUp = { navigateBack(navController) },
            navigateToWeekSchedule = { navigateToEditSchedule(navController) },
            navigateToPresets = { navigateToTemperaturePresets(navController) },
            navigateToHoliday = { event -> navigateToHolidayMode(navController, event) }
        )
    }

    companion object {
        /**
         * Only the bare edit-schedule destination is pushed, with no index or flag segment, unlike
         * the edit-day and copy-day routes.
         */
        fun navigateToEditSchedule(navController: NavHostController) {
            navController.navigate(
                route = NavigationRoutes.teldaDorEditSchedule.destination,
            )
        }

        fun navigateBack(navController: NavHostController) {
            navController.navigateUpOrFinish()
        }

        /**
         * Appends /false, which makes this route identical to the one pushed from the
         * week-schedule destination.
         */
        fun navigateToTemperaturePresets(navController: NavHostController) {
            navController.navigate(
                "${NavigationRoutes.teldaDorEditTemperaturePresets.destination}/false"
            )
        }


        /**
         * The event comes from the screen's navigateToHoliday callback, but the route is built
         * from the destination alone, so every event leads to the same screen.
         */
        fun navigateToHolidayMode(
            navController: NavHostController,
            event: TeldaDorSettingsViewModel.Event
        ) {
            navController.navigate(
                NavigationRoutes.teldaDorHolidayMode.destination
            )
        }
    }
}
