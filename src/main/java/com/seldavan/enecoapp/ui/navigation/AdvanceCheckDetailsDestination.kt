/*
 * Hosts the advance check details screen inside navigation and turns its callbacks into route
 * changes or a customer care sheet. The composable body reads the context, then hands
 * AdvanceCheckDetailsScreen the scaffold manager plus lambdas. Each lambda calls a companion
 * helper with the controller or bridge held by the instance. The companion helpers take every
 * dependency as a parameter, so they can be called without an instance.
 */
package com.seldavan.enecoapp.ui.navigation

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.screens.advance_check.details.AdvanceCheckDetailsScreen

class AdvanceCheckDetailsDestination(private val scaffoldStateManager: ScaffoldStateManager, private val navController: NavHostController, private val activityBridge: ActivityBridge) {
    /**
     * Lets an instance be called like a function with the scope and back stack entry; it only
     * delegates to renderContent.
     */
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) = renderContent(animatedContentScope, navBackStackEntry)
    @Composable
    fun renderContent(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {

            // Read here during composition because a CompositionLocal cannot be read inside the
            // later-run openChat lambda, which captures this value instead.
            val context: Context = LocalContext.current

            AdvanceCheckDetailsScreen(
                manager = scaffoldStateManager,
                navigateToChangeAdvancePayment = { openChangeAdvancePayment(navController = navController) },
                navigateToSuccess = { openChangeAdvancePaymentSuccess(navController = navController) },
                openChat = {
                    openCustomerCareBottomSheet(
                        activityBridge = activityBridge,
                        context = context,
                        customerCareEnum = it
                    )
                },
                navigateUp = { navigateUp(navController = navController) }
            )

    }

    companion object {
        fun openChangeAdvancePaymentSuccess(navController: NavHostController) = navController.navigate(NavigationRoutes.changeAdvancePaymentSuccess.route)

        fun navigateUp(navController: NavHostController) = navController.navigateUpOrFinish()

        fun openChangeAdvancePayment(navController: NavHostController) = navController.navigate(NavigationRoutes.changeAdvancePayment.route)

        /**
         * Opens a sheet through the bridge rather than navigating to a route, passing the chosen
         * enum through unchanged.
         */
        fun openCustomerCareBottomSheet(activityBridge: ActivityBridge, context: Context, customerCareEnum: CustomerCareEnum) = activityBridge.openCustomerCareBottomSheet(
                context,
                customerCareEnum
            )
    }
}
