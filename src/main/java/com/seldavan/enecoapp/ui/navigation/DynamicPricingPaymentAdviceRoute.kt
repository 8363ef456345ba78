/*
 * Shows the generic info screen filled by the dynamic pricing payment advice view model, and
 * leaves it through the shared navigation controller. The scaffold state manager is passed
 * straight through, so the info screen works on the host scaffold rather than on its own.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.shared.common.di.InfoScreenQualifier
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.screens.info.InfoScreen
import org.koin.androidx.compose.koinViewModel

class DynamicPricingPaymentAdviceRoute(
    private val scaffoldStateManager: ScaffoldStateManager,
    private val navigator: NavHostController
) {
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
        // Koin resolves InfoScreenViewModel by qualifier, so one view model class can back several
        // info screens, and the qualifier picks which content this route shows.
        val viewModel: InfoScreenViewModel = koinViewModel(
            qualifier = InfoScreenQualifier.DYNAMIC_PRICING_PAYMENT_ADVICE.qualifier
        )

        InfoScreen(
            scaffoldStateManager = scaffoldStateManager,
            viewModel = viewModel,
            onNavigateUp = { navigateUp() }
        )
    }

    private fun navigateUp() {
        navigator.navigateUpOrFinish()
    }
}
