/*
 * Hosts the year check payment advice screen, records a screen analytics event, and maps each
 * screen callback to a navigation action. The composable registers the event with OnResume before
 * drawing PaymentAdviceScreen. The screen's lambdas call companion helpers with the held
 * controller, bridge or use case. Most helpers navigate to a fixed route; customer care and term
 * amount build-up add one string argument, and meter readings go through the bridge instead of a
 * route.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.analytics.event.asScreenEvent
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.lifecycle.OnResume
import com.seldavan.enecoapp.ui.screens.paymentadvice.PaymentAdviceScreen

class YearCheckDestination(private val sendEventUseCase: SendEventUseCase, private val navController: NavHostController, private val activityBridge: ActivityBridge) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) = renderContent(animatedContentScope, navBackStackEntry)
    @Composable
    fun renderContent(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {

            // Handing the event to OnResume keeps it out of the composable body, which may run
            // again on every recomposition.
            OnResume { sendYearCheckEvent(sendEventUseCase = sendEventUseCase) }

            // The leading true fills the screen's first parameter positionally; all later
            // arguments are named.
            PaymentAdviceScreen(
                true,
                navigateToAdvancePayment = { openChangeAdvancePayment(navController = navController) },
                navigateToAdviceDetails = { openPaymentAdviceDetails(navController = navController) },
                navigateToCustomerCare = {
                    openCustomerCare(
                        navController = navController,
                        customerCareEnum = it
                    )
                },
                navigateToDPPaymentAdviceInfo = { openDynamicPricingAdviceInfo(navController = navController) },
                navigateToSubmitMeterReadings = {
                    openMeterReadings(
                        activityBridge = activityBridge,
                        navController = navController
                    )
                },
                navigateUp = { navigateUp(navController = navController) },
                navigateToTermAmountBuildUpScreen = {
                    openTermAmountBuildUp(
                        navController = navController,
                        isComingFromSuccessScreen = it
                    )
                }
            )

    }

    companion object {
        fun navigateUp(navController: NavHostController) = navController.navigateUpOrFinish()

        fun openChangeAdvancePayment(navController: NavHostController) = navController.navigate(NavigationRoutes.changeAdvancePayment.route)

        fun openDynamicPricingAdviceInfo(navController: NavHostController) = navController.navigate(NavigationRoutes.dynamicPricingAdviceInfo.route)

        /**
         * Uses the controller only for its context; both trailing arguments are passed as null.
         */
        fun openMeterReadings(activityBridge: ActivityBridge, navController: NavHostController) = activityBridge.openMeterReadings(navController.context,
                null,
                null)

        /**
         * Maps the YEAR_CHECK screen name to a screen event with asScreenEvent and executes the
         * use case with it.
         */
        fun sendYearCheckEvent(sendEventUseCase: SendEventUseCase) = sendEventUseCase.execute(Analytics.Screen.YEAR_CHECK.screenName.asScreenEvent())

        /**
         * Opens customer care as a route here, while AdvanceCheckDetailsDestination opens a bottom
         * sheet through the bridge for the same enum type.
         */
        fun openCustomerCare(navController: NavHostController, customerCareEnum: CustomerCareEnum) {

                // The enum is sent as its name string under the key customerCareEnumType, so the
                // receiving side gets the constant's exact name and must map it back.
                navController.navigate(
                                NavigationRoutes.customerCare.getDestination(NavigationArgument(key = "customerCareEnumType", value = customerCareEnum.name))

                        )

        }

        fun openPaymentAdviceDetails(navController: NavHostController) = navController.navigate(NavigationRoutes.paymentAdviceDetails.route)

        fun openTermAmountBuildUp(navController: NavHostController, isComingFromSuccessScreen: Boolean) {

                // The Boolean travels as the text true or false under isComingFromSuccessScreen; a
                // receiver reading it must parse that string.
                navController.navigate(
                                NavigationRoutes.termAmountBuildUpScreen.getDestination(NavigationArgument(key = "isComingFromSuccessScreen", value = isComingFromSuccessScreen.toString()))

                        )

        }
    }
}
