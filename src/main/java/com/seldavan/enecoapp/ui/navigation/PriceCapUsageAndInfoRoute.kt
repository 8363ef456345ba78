/*
 * Displays the price cap usage and info screen and connects its two exits: navigating up, and
 * opening the service message info destination. No view model is resolved here; the screen gets
 * only the scaffold manager and the two callbacks.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.screens.pricecap.PriceCapUsageAndInfoScreen

/**
 * Navigation route for price cap usage and info screen.
 * This is an Information screen, not a bottom sheet.
 */
class PriceCapUsageAndInfoRoute(
    private val scaffoldStateManager: ScaffoldStateManager,
    private val navController: NavHostController
) {
    @Composable
    fun Content(
        scope: AnimatedVisibilityScope,
        navStack: NavBackStackEntry
    ) = with(scope) {
        PriceCapUsageAndInfoScreen(
            manager = scaffoldStateManager,
            onNavigateUp = { navController.navigateUpOrFinish() },
            navigateToMessageInfo = { navigateToPriceCapServiceMessageInfo(navController) }
        )
    }

    companion object {
        fun navigateToPriceCapServiceMessageInfo(navController: NavHostController) {
            // Navigates with the plain route string instead of getDestination, so no arguments are
            // attached; the destination must not expect any.
            navController.navigate(NavigationRoutes.priceCapServiceMessageInfo.route)
        }
    }
}
