/*
 * Shows the settings screen and turns its item clicks, typed as InstitutionsViewModel actions,
 * into navigation on navController. Up navigation goes through navigateUpOrFinish. The click
 * handler is a companion extension, so it works on whatever controller calls it.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.shared.common.viewmodel.institutions.InstitutionsViewModel
import com.seldavan.enecoapp.ui.screens.settings.SettingsScreen

/**
 * Settings screen destination and composable body.
 *
 */
class SettingsDestination(
    private val navController: NavHostController,
) {
    /**
     * Composable body rendered by the navigation graph.
     */
    @Composable
    fun AnimatedContentScope.Content(it: NavBackStackEntry) {
        SettingsScreen(
            onNavigateUp = { navigateUp(navController) },
            onItemClick = { action -> navController.handleSettingsAction(action) },
        )
    }

    companion object Handlers {
        /**
         * Navigate back to the previous screen.
         */
        fun navigateUp(navController: NavHostController) {
            navController.navigateUpOrFinish()
        }

        fun NavHostController.handleSettingsAction(action: InstitutionsViewModel.Action) {
            // Only OpenNotifications navigates, to the notification preferences destination. Every
            // other action falls through and does nothing here.
            if (action is InstitutionsViewModel.Action.OpenNotifications) {
                navigate(NavigationRoutes.notificationPreferences.getDestination())
            }
        }
    }
}
