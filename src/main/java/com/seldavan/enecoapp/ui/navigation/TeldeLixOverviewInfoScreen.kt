/*
 * Shows the dynamic prices overview information through the shared InfoScreen for a product type
 * taken from the back-stack arguments. The product string is turned into a ProductTypeEnum and
 * handed to Koin as the single constructor parameter of the qualified InfoScreenViewModel. The
 * screen is tagged with the dynamic pricing home analytics name, and back navigation uses
 * navigateUpOrFinish.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.shared.common.di.InfoScreenQualifier
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.screens.info.InfoScreen
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class TeldeLixOverviewInfoScreen(
    private val scaffoldStateManager: ScaffoldStateManager,
    private val navigator: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The raw value is passed to ProductTypeEnum.create as it is, and it may be null when the
        // bundle or the key is missing.
        val productType = ProductTypeEnum.create(backStackEntry.arguments?.getString("teldeLixOverviewInfoProduct"))

        InfoScreen(
            scaffoldStateManager,
            viewModel = koinViewModel<InfoScreenViewModel>(InfoScreenQualifier.DYNAMIC_PRICES_OVERVIEW.qualifier, parameters = {
                createParameters(productType)
            }),
            screenId = Analytics.Screen.DYNAMIC_PRICING_HOME.screenName,
            onNavigateUp = { navigateBack(navigator) },
        )
    }
    
    private fun navigateBack(navigator: NavHostController) {
        navigator.navigateUpOrFinish()
    }
    
    /**
     * Wraps the product type as the only positional parameter, which the qualified
     * InfoScreenViewModel definition receives in that position.
     */
    private fun createParameters(productType: ProductTypeEnum): ParametersHolder = parametersOf(productType)
}
