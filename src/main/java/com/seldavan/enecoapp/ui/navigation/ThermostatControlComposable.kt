/*
 * Full-screen thermostat control destination that maps each screen action to a route: settings,
 * week schedule editing, holiday mode and temperature presets. Leaving the screen navigates up or
 * finishes.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.screens.teldador.ThermostatControlScreen

class ThermostatControlComposable(
    private val scaffoldStateManager: ScaffoldStateManager,
    private val navController: NavController
) :
    ComposableScreenLegacy {

    @Composable
    override fun content(scope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // Only the presets route takes an argument: false is appended as a path segment, giving
        // the destination plus "/false". The settings, schedule and holiday routes are pushed as
        // bare destinations.
        ThermostatControlScreen(
            manager = scaffoldStateManager,
            onOpenSettings = {
                navController.navigate(route = NavigationRoutes.teldaDorSettings.destination)
            },
            onOpenWeekSchedule = {
                navController.navigate(route = NavigationRoutes.teldaDorEditSchedule.destination)
            },

            onOpenHoliday = {
                navController.navigate(route = NavigationRoutes.teldaDorHolidayMode.destination)
            },
            onOpenPreSettings = {
                navController.navigate(route = NavigationRoutes.teldaDorEditTemperaturePresets.destination + "/${false}")
            },
        ) {
            // This trailing lambda fills the screen's last function parameter, which is used to
            // leave the thermostat screen.
            navController.navigateUpOrFinish()
        }
    }
}
