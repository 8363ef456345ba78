/*
 * Shows the weekly schedule screen and routes its callbacks to edit-day, copy-day, presets and
 * back navigation. Each route built here ends in /false; the onboarding destination builds the
 * same routes ending in true. The day index chosen on the screen is forwarded unchanged as a path
 * segment between the base destination and that flag.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.screens.teldador.schedule.TeldaDorWeekScheduleScreen

class TeldaDorWeekScheduleDestination(
    private val scaffoldStateManager: ScaffoldStateManager,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        TeldaDorWeekScheduleScreen(
            manager = scaffoldStateManager,
            onNavigateUp = { navigateBack(navController) },
            navigateToEditSchedule = { weekDayIndex -> navigateToEditDay(navController, weekDayIndex) },
            navigateToEditPreset = { navigateToTemperaturePresets(navController) },
            navigateToCopyDay = { weekDayIndex -> navigateToCopyDay(navController, weekDayIndex) }
        )
    }

    companion object {
        /**
         * For weekDayIndex 0 the route is the edit-day destination followed by /0/false. No
         * validation of the index happens here.
         */
        fun navigateToEditDay(navController: NavHostController, weekDayIndex: Int) {
            navController.navigate(
                route = "${NavigationRoutes.teldaDorEditDay.destination}/$weekDayIndex/false"
            )
        }

        fun navigateBack(navController: NavHostController) {
            navController.navigateUpOrFinish()
        }

        /**
         * Same shape as navigateToEditDay but on the copy-day destination, so index 5 yields the
         * copy-day destination followed by /5/false.
         */
        fun navigateToCopyDay(navController: NavHostController, weekDayIndex: Int) {
            navController.navigate(
                route = "${NavigationRoutes.teldaDorCopyDay.destination}/$weekDayIndex/false"
            )
        }

        fun navigateToTemperaturePresets(navController: NavHostController) {
            navController.navigate(
                route = "${NavigationRoutes.teldaDorEditTemperaturePresets.destination}/false"
            )
        }
    }
}
