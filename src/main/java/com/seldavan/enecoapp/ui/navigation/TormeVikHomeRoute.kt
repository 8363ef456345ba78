/*
 * Hosts the TormeVik home screen and turns each of its callbacks into a navigation action on the
 * shared controller. Each "open" callback pushes a new destination, so going up from that
 * destination returns here. Going up from home itself uses navigateUpOrFinish.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.screens.tormevik.TormeVikHomeScreen

class TormeVikHomeRoute(
    private val scaffoldStateManager: ScaffoldStateManager,
    private val navigator: NavHostController
) {
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
        // The scaffold state manager is handed through as manager, so the home screen controls the
        // host scaffold.
        TormeVikHomeScreen(
            manager = scaffoldStateManager,
            onNavigateUp = { navigateUp() },
            onOpenAssetSettings = { navigateToTormeVikAssetsSettings() },
            onOpenTormeVikSettings = { navigateToTormeVikSettings() },
            onOpenTormeVikSchedule = { navigateToTormeVikWeekSchedule() },
            onOpenTormeVikIntervention = { navigateToTormeVikIntervention() },
            onOpenConsent = { navigateToMandateDetails() }
        )
    }

    private fun navigateUp() {
        navigator.navigateUpOrFinish()
    }

    private fun navigateToTormeVikAssetsSettings() {
        // The asset settings, settings, week schedule and intervention destinations are all
        // navigated to by their bare getDestination route, with no arguments.
        navigator.navigate(NavigationRoutes.tormeVikAssetsSettings.getDestination())
    }

    private fun navigateToTormeVikSettings() {
        navigator.navigate(NavigationRoutes.tormeVikSettings.getDestination())
    }

    private fun navigateToTormeVikWeekSchedule() {
        navigator.navigate(NavigationRoutes.tormeVikWeekSchedule.getDestination())
    }

    private fun navigateToTormeVikIntervention() {
        navigator.navigate(NavigationRoutes.tormeVikIntervention.getDestination())
    }

    private fun navigateToMandateDetails() {
        // Two fixed path segments, HEMSCAR and false, are appended to the mandate details base
        // route. They fill that destination's two path arguments, so their order must match its
        // route pattern.
        navigator.navigate(
            NavigationRoutes.mandateDetails.getDestination() + "/HEMSCAR/false"
        )
    }
}
