/*
 * Adapts the energy insights detail screen to a navigation destination, passing the scaffold
 * manager and a back callback that uses navigateUpOrFinish. No arguments are read from the
 * back-stack entry.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.ui.ScaffoldStateManager

class EnergyInsightsDetailScreen(
    private val navigator: NavHostController,
    private val scaffoldStateManager: ScaffoldStateManager
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Fully qualified because this wrapper class has the same simple name and would otherwise
        // call itself.
        com.seldavan.enecoapp.ui.screens.energyinsights.EnergyInsightsDetailScreen(
            onNavigateUp = { navigateBack(navigator) },
            scaffoldStateManager = scaffoldStateManager
        )
    }
    
    private fun navigateBack(navigator: NavHostController) {
        navigator.navigateUpOrFinish()
    }
}
