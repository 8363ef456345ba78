/*
 * Renders PriceBreakdownScreen for the product combination passed as a navigation argument, using
 * it as the offer type. Back navigation goes through navigateUpOrFinish. The explanation callback
 * opens the explanation info route with the given title and description. If the argument is
 * absent, composition fails with an error instead of showing the screen.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.ui.screens.afco.PriceBreakdownScreen

class AfcoPriceBreakdownScreen(
    private val navigator: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Null when the entry has no arguments bundle or the bundle lacks this key, and either
        // case leads to the throw below.
        val productCombination = backStackEntry.arguments?.getString("afcoPriceBreakdownProductCombination")
        productCombination?.let {
            PriceBreakdownScreen(
                offerType = it,
                onNavigateUp = { navigateBack(navigator) },
                showExplanationInfo = { title, description ->
                    navigateToExplanation(navigator, title, description)
                }
            )
        } ?: run {
            // IllegalAccessError is an Error rather than an Exception, so catch blocks written for
            // Exception do not stop it.
            throw IllegalAccessError("Access page without offer type parameter")
        }
    }
    
    private fun navigateBack(navigator: NavHostController) {
        navigator.navigateUpOrFinish()
    }
    
    /**
     * Each value is paired with its argument name in a NavigationArgument, and getDestination
     * builds the route string to navigate to.
     */
    private fun navigateToExplanation(navigator: NavHostController, title: String, description: String) {
        navigator.navigate(
            NavigationRoutes.afcoExplanationInfo.getDestination(
                NavigationArgument("afcoExplanationInfoTitle", title),
                NavigationArgument("afcoExplanationInfoDescription", description)
            )
        )
    }
}
