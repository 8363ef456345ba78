/*
 * Renders the AFCO flow screen inside the navigation graph and turns each of its callbacks into a
 * navigation call on the NavHostController given to the constructor. Content resolves the flow
 * view model from Koin and hands it to AfcoFlowScreen together with the scaffold state manager. It
 * also wires navigating up plus four outgoing destinations. The companion functions build each
 * destination from NavigationRoutes and NavigationArgument entries, so they need only a controller
 * and no AfcoFlowRoute instance.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel
import com.seldavan.enecoapp.shared.core.model.afco.OfferProductCombination
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.screens.afco.AfcoFlowScreen
import org.koin.compose.viewmodel.koinViewModel

/**
 * Navigation route for the AFCO flow.
 * Manages navigation to AFCO-related screens.
 */
class AfcoFlowRoute(
    private val scaffoldStateManager: ScaffoldStateManager,
    private val navController: NavHostController,
) {

    /**
     * The scope and navStack parameters are not read here; with(scope) only brings the
     * animated-visibility receiver into scope for the screen call.
     */
    @Composable
    fun Content(
        scope: AnimatedVisibilityScope,
        navStack: NavBackStackEntry,
    ) = with(scope) {
        // The view model is resolved from Koin during composition rather than passed through the
        // constructor, so the route itself holds only the scaffold manager and the controller.
        val viewModel = koinViewModel<AfcoFlowViewModel>()
        
        // Every callback delegates to a companion navigator using this route's navController, so
        // the screen never handles navigation itself.
        AfcoFlowScreen(
            model = viewModel,
            scaffoldStateManager = scaffoldStateManager,
            onNavigateUp = { navController.navigateUpOrFinish() },
            showPriceBreakdown = { productCombination ->
                navigateToAfcoPriceBreakdown(navController, productCombination)
            },
            showTariffInfo = { productCombination ->
                navigateToAfcoTariffInfo(navController, productCombination)
            },
            changeCustomerInfo = {
                navigateToChangeCustomerInfo(navController)
            },
            showExplanationInfo = { title, description ->
                navigateToAfcoExplanationInfo(navController, title, description)
            },
        )
    }

    /**
     * These functions take the controller as a parameter instead of using the constructor field,
     * which lets them be called without an AfcoFlowRoute instance.
     */
    companion object {
        /**
         * Navigate to the AFCO price breakdown screen.
         */
        fun navigateToAfcoPriceBreakdown(
            navController: NavHostController,
            productCombination: OfferProductCombination
        ) {
            // Only the discount code is passed, not the whole combination. A null code becomes an
            // empty string, so the argument is always supplied.
            navController.navigate(
                NavigationRoutes.afcoPriceBreakdown.getDestination(
                    NavigationArgument(
                        key = "afcoPriceBreakdownProductCombination",
                        value = productCombination.discountCode.orEmpty()
                    )
                )
            )
        }

        /**
         * Navigate to the AFCO tariff info screen.
         */
        fun navigateToAfcoTariffInfo(
            navController: NavHostController,
            productCombination: OfferProductCombination
        ) {
            // The same discount code is sent under a key named for an offer type. As with the
            // price breakdown, a null code is sent as "".
            navController.navigate(
                NavigationRoutes.afcoTariffInfo.getDestination(
                    NavigationArgument(
                        key = "afcoTariffsInfoOfferType",
                        value = productCombination.discountCode.orEmpty()
                    )
                )
            )
        }

        /**
         * Navigate to the AFCO explanation info screen with the given title and description.
         */
        fun navigateToAfcoExplanationInfo(
            navController: NavHostController,
            title: String,
            description: String
        ) {
            // Title and description go as two separately keyed string arguments; how they are
            // placed into the route depends on getDestination.
            navController.navigate(
                NavigationRoutes.afcoExplanationInfo.getDestination(
                    NavigationArgument("afcoExplanationInfoTitle", title),
                    NavigationArgument("afcoExplanationInfoDescription", description)
                )
            )
        }
        
        /**
         * Navigate to AFCO Customer Info screen.
         */
        fun navigateToChangeCustomerInfo(navController: NavHostController) {
            // getDestination is called with no arguments, so this destination receives no data
            // from the flow.
            navController.navigate(
                NavigationRoutes.changeCustomerInfo.getDestination()
            )
        }
    }
}
