/*
 * Hosts the payment advice screen and maps each of its navigation callbacks either to an in-app
 * route on navController or to an activity-level action on activityBridge. Content reads the
 * Context during composition and captures it in the lambdas that call the bridge. The companion
 * holds navigateUp and an extension that builds the term amount build-up destination with a
 * boolean argument.
 */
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

        // The arguments here are fixed: advance payment opens with false and meter readings with
        // null for both extra arguments, while the two info routes are pushed without arguments.
        PaymentAdviceScreen(
            navigateUp = { navigateUp(navController) },
            navigateToCustomerCare = { type: CustomerCareEnum -> activityBridge.openCustomerCare(context, type) },
            navigateToAdviceDetails = { navController.navigate(NavigationRoutes.paymentAdviceDetails.route) },
            navigateToDPPaymentAdviceInfo = { navController.navigate(NavigationRoutes.dynamicPricingAdviceInfo.route) },
            navigateToAdvancePayment = { activityBridge.openAdvancePayment(context, false) },
            navigateToSubmitMeterReadings = { activityBridge.openMeterReadings(context, null, null) },
            navigateToTermAmountBuildUpScreen = { isComingFromSuccessScreen ->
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

        fun NavHostController.navigateToTermAmountBuildUp(isComingFromSuccessScreen: Boolean) {
            // The flag is turned into a string with toString(), so true is sent as "true" under
            // the key isComingFromSuccessScreen.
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
