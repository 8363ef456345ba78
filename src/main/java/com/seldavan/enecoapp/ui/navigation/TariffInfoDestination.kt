/*
 * Shows tariff info for the offer type taken from the back stack arguments and sends the up action
 * to navigateUpOrFinish. Unlike the other destinations, the scope is a ColumnScope. It is passed
 * through and not used.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.ui.screens.afco.TariffInfoScreen

class TariffInfoDestination(
    val navController: NavHostController,
) {
    @Composable
    fun renderScreen(scope: ColumnScope, backStackEntry: NavBackStackEntry) {
        // A missing offer type throws IllegalAccessError, an Error rather than an Exception, so
        // catch blocks for Exception do not stop it.
        val offerType = backStackEntry.arguments?.getString("afcoTariffsInfoOfferType")
            ?: throw IllegalAccessError("Access page without offer type parameter")
        TariffInfoScreen(offerType) {
            onNavigateUp(navController)
        }
    }

    @Composable
    operator fun invoke(scope: ColumnScope, backStackEntry: NavBackStackEntry) {
        renderScreen(scope, backStackEntry)
    }

    companion object {
        @JvmStatic
        fun onNavigateUp(navController: NavHostController) {
            navController.navigateUpOrFinish()
        }
    }
}
