/*
 * Shows a product info screen whose view model is the PRODUCT_INFO qualified InfoScreenViewModel
 * from Koin. The product type and info type are read from back stack arguments as enum names and
 * passed as the view model's constructor parameters. The up action navigates up or finishes.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.shared.common.di.InfoScreenQualifier
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailViewModelOutput
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.screens.info.InfoScreen
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class ProductInfoDestination(
    val scaffoldStateManager: ScaffoldStateManager,
    val navController: NavHostController,
) {
    @Composable
    fun renderScreen(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Each value is null when its argument is absent, and valueOf throws
        // IllegalArgumentException for an unknown name.
        val productType = backStackEntry.arguments?.getString("productDetailProductType")
            ?.let { UsageOverviewType.valueOf(it) }
        val infoType = backStackEntry.arguments?.getString("productDetailInfoType")
            ?.let { ProductDetailViewModelOutput.Info.InfoType.valueOf(it) }
        // The qualifier picks the product info binding of the shared InfoScreenViewModel type. The
        // parameter lambda runs only when Koin creates a new view model, so a missing argument
        // fails at that point.
        val viewModel = koinViewModel<InfoScreenViewModel>(
            qualifier = InfoScreenQualifier.PRODUCT_INFO.qualifier,
        ) {
            createParams(productType, infoType)
        }
        InfoScreen(
            scaffoldStateManager,
            viewModel,
            onNavigateUp = { onNavigateUp(navController) },
        )
    }

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        renderScreen(scope, backStackEntry)
    }

    companion object {
        @JvmStatic
        fun onNavigateUp(navController: NavHostController) {
            navController.navigateUpOrFinish()
        }

        @JvmStatic
        fun createParams(
            productType: UsageOverviewType?,
            infoType: ProductDetailViewModelOutput.Info.InfoType?,
        ): ParametersHolder = parametersOf(requireNotNull(productType), requireNotNull(infoType))
    }
}
