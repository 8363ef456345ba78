/*
 * Shows the settings screen. Its single wired action, going up, calls navigateUpOrFinish on the
 * controller stored in this instance.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.ui.screens.tormevik.TormeVikSettingsScreen

class TormeVikSettingsDestination(private val navController: NavHostController) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) = renderContent(animatedContentScope, navBackStackEntry)
    @Composable
    fun renderContent(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {

            TormeVikSettingsScreen(
                onNavigateUp = { navigateUp(navController = navController) }
            )

    }

    companion object {
        /**
         * The controller is a parameter, so this companion helper needs no instance; the screen
         * lambda supplies the stored controller.
         */
        fun navigateUp(navController: NavHostController) = navController.navigateUpOrFinish()
    }
}
