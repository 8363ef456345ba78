package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.screens.paymentadvice.PaymentAdviceScreen

/**
 * Payment advice destination and composable body.
 *
 */
class PaymentAdviceDestination(
    private val navController: NavHostController,
    private val activityBridge: ActivityBridge,
) {
    /**
     * Composable body rendered by the navigation graph.
     */
    @Composable
    fun AnimatedContentScope.Content(it: NavBackStackEntry) {
        val context = LocalContext.current

        PaymentAdviceScreen(
            onNavigateUp = { navigateUp(navController) },
            onContactCustomerCareClick = { type: CustomerCareEnum -> activityBridge.openCustomerCare(context, type) },
            onNavigateToAdvanceSettings = { navController.navigate(NavigationRoutes.paymentAdviceDetails.route) },
            onNavigateToTermDetails = { navController.navigate(NavigationRoutes.dynamicPricingAdviceInfo.route) },
            onSanchorClick = { activityBridge.openAdvancePayment(context, false) },
            onMeterReadingsClick = { activityBridge.openMeterReadings(context, null, null) },
            goToTermAmountBuildUp = { isComingFromSuccessScreen ->
                navController.navigateToTermAmountBuildUp(isComingFromSuccessScreen)
            },
        )
    }

    companion object Handlers {
        /**
         * Navigate back to the previous screen.
         */
        fun navigateUp(navController: NavHostController) {
            navController.navigateUpOrFinish()
        }

        /**
         * Extension on NavHostController so the click lambda reads as a navigation call; the flag
         * travels in the route as text.
         */
        fun NavHostController.navigateToTermAmountBuildUp(isComingFromSuccessScreen: Boolean) {
            navigate(
                NavigationRoutes.termAmountBuildUpScreen.getDestination(
                    NavigationArgument(
                        key = "isComingFromSuccessScreen",
                        value = isComingFromSuccessScreen.toString(),
                    ),
                ),
            )
        }
    }
}
