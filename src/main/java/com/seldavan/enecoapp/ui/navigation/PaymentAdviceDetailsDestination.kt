/*
 * Shows the payment advice details screen. Up navigation goes through navigateUpOrFinish, and the
 * term details action pushes the details-info route on the same navController. The companion
 * handlers take their controller as an argument or receiver, so they keep no state of their own.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.ui.screens.paymentadvice.PaymentAdviceDetailsScreen

/**
 * Payment advice details destination and composable body.
 *
 */
class PaymentAdviceDetailsDestination(
    private val navController: NavHostController,
) {
    /**
     * Composable body rendered by the navigation graph.
     */
    @Composable
    fun AnimatedContentScope.Content(it: NavBackStackEntry) {
        PaymentAdviceDetailsScreen(
            onNavigateUp = { navigateUp(navController) },
            onNavigateToTermDetails = { navController.navigateToPaymentAdviceDetailsInfo() },
        )
    }

    companion object Handlers {
        /**
         * As an extension on NavHostController, it lets the screen lambda call it directly on
         * navController; it pushes the route with no arguments.
         */
        fun NavHostController.navigateToPaymentAdviceDetailsInfo() {
            navigate(NavigationRoutes.paymentAdviceDetailsInfo.route)
        }

        /**
         * Navigate back to the previous screen.
         */
        fun navigateUp(navController: NavHostController) {
            navController.navigateUpOrFinish()
        }
    }
}
