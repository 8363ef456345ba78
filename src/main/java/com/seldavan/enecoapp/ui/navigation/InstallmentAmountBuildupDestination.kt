/*
 * Renders the installment amount build-up screen, passing it the isComingFromSuccessScreen flag
 * that AdvancePaymentDestination puts into the route. Because it is an invoke operator, callers
 * render it as destination(entry) inside a ColumnScope.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.ui.screens.paymentadvice.InstallmentAmountBuildupScreen

class InstallmentAmountBuildupDestination(private val navigator: NavHostController){
	@Composable
	operator fun ColumnScope.invoke(entry: NavBackStackEntry) {
		// A null arguments bundle gives false, and getBoolean also returns false when the key is
		// absent.
		val isComingFromSuccessScreen =
			entry.arguments?.getBoolean("isComingFromSuccessScreen") ?: false

		InstallmentAmountBuildupScreen(
			isComingFromSuccessScreen = isComingFromSuccessScreen,
			onNavigateUp = { navigator.navigateUpOrFinish() }
		)
	}
}
