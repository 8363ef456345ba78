/*
 * Shows the asset settings screen. Its only wired action, going up, calls navigateUpOrFinish on
 * the controller held by the instance.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.ui.screens.tormevik.TormeVikAssetSettingsScreen

class TormeVikAssetSettingsDestination(private val navController: NavHostController) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) = renderContent(animatedContentScope, navBackStackEntry)
    @Composable
    fun renderContent(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {

            TormeVikAssetSettingsScreen(
                onNavigateUp = { navigateUp(navController = navController) }
            )

    }

    companion object {
        /**
         * Takes the controller as a parameter so it can be called from the companion without an
         * instance; the lambda passes the stored one.
         */
        fun navigateUp(navController: NavHostController) = navController.navigateUpOrFinish()
    }
}
