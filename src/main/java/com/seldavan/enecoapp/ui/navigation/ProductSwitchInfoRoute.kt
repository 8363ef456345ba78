/*
 * Shows an info screen for a product switch status taken from the route argument. The back press
 * is swallowed, so the only way out is the screen's own navigate-up callback. The status reaches
 * the view model through Koin parameters.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.shared.common.di.InfoScreenQualifier
import com.seldavan.enecoapp.shared.common.productswitch.ProductSwitchStatus
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.screens.info.InfoScreen
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

class ProductSwitchInfoRoute(
    private val scaffoldStateManager: ScaffoldStateManager,
    private val navigator: NavHostController
) {
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
        // If the productSwitchStatus argument is missing, nothing is composed at all. An unknown
        // name makes the enum valueOf throw IllegalArgumentException.
        backStackEntry.arguments?.getString("productSwitchStatus")
            ?.let { ProductSwitchStatus.valueOf(it) }?.let { productSwitchStatus ->
                // Back presses are consumed without any action on this screen
                BackHandler(enabled = true) { doNothing() }

                // The parameters lambda hands the parsed status to the Koin definition, so the
                // view model is built for that specific status.
                val viewModel: InfoScreenViewModel = koinViewModel(
                    qualifier = InfoScreenQualifier.PRODUCT_SWITCH.qualifier,
                    parameters = { createParameters(productSwitchStatus) }
                )

                InfoScreen(
                    scaffoldStateManager = scaffoldStateManager,
                    viewModel = viewModel,
                    onNavigateUp = { navigateUp() }
                )
            }
    }

    /**
     * The empty body makes the enabled BackHandler consume system back without navigating.
     */
    private fun doNothing() {}

    private fun createParameters(productSwitchStatus: ProductSwitchStatus) =
        parametersOf(productSwitchStatus)

    private fun navigateUp() {
        navigator.navigateUpOrFinish()
    }
}
