/*
 * Renders the usage price explanation destination. It reads a UsageOverviewType name from the back
 * stack entry's arguments and fetches the InfoScreenViewModel registered under the usage
 * explanation qualifier, with that type as its Koin parameter. It then shows that ViewModel in an
 * InfoScreen that uses the shared scaffold state. Closing the screen goes through the companion's
 * onUsageExplanationClose, which calls navigateUpOrFinish on the held controller.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.di.InfoScreenQualifier
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.screens.info.InfoScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import androidx.compose.animation.AnimatedContentScope

internal class DynamicPricingExplanationComposable(
    private val scaffoldState: ScaffoldStateManager,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(composableScope: AnimatedContentScope, entry: NavBackStackEntry) {
        renderUsageExplanation(composableScope, entry)
    }

    @Composable
    fun renderUsageExplanation(composableScope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The Boolean result is discarded here.
        NavigationArgsChecker.checkNavigationArgs(
            composableScope,
            "\$this\$defaultComposable",
            entry,
            "backStackEntry"
        )

        val usageTypeString = entry.arguments?.getString("teldeLixPriceExplanationProduct")

        // valueOf throws IllegalArgumentException when the stored string names no
        // UsageOverviewType constant, while a missing argument simply stays null.
        val usageType = usageTypeString?.let { UsageOverviewType.valueOf(it) }

        // With no usage type nothing is drawn, so the destination stays blank.
        if (usageType != null) {
            val serviceKey = InfoScreenQualifier.DYNAMIC_PRICING_PRICE_USAGE_EXPLANATION.qualifier
            val viewModel = koinViewModel<InfoScreenViewModel>(serviceKey) { usageExplanationParams(usageType) }

            InfoScreen(
                scaffoldStateManager = scaffoldState,
                viewModel = viewModel,
                onNavigateUp = { onUsageExplanationClose(navController) }
            )
        }
    }

    companion object {
        @JvmStatic
        fun usageExplanationParams(type: UsageOverviewType) = parametersOf(type)

        @JvmStatic
        fun onUsageExplanationClose(navController: NavHostController) {
            navController.navigateUpOrFinish()
        }
    }
}
