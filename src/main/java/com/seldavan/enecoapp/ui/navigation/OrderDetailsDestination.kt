/*
 * Shows order details in the shared scaffold. The up action navigates up or finishes, and the
 * trailing action pushes the change advance payment screen. invoke forwards to renderScreen, which
 * ignores the scope and back stack entry.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.screens.lorvezo.OrderDetailsScreen

class OrderDetailsDestination(
    val scaffoldStateManager: ScaffoldStateManager,
    val navController: NavHostController,
) {
    @Composable
    fun renderScreen(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        OrderDetailsScreen(
            scaffoldStateManager,
            { onNavigateUp(navController) },
        ) {
            onNavigateToChangeAdvancePayment(navController)
        }
    }

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        renderScreen(scope, backStackEntry)
    }

    companion object {
        @JvmStatic
        fun onNavigateToChangeAdvancePayment(navController: NavHostController) {
            // The route is pushed on top of this entry, so navigating up from there returns to the
            // order details.
            navController.navigate(NavigationRoutes.changeAdvancePayment.route)
        }

        @JvmStatic
        fun onNavigateUp(navController: NavHostController) {
            navController.navigateUpOrFinish()
        }
    }
}
