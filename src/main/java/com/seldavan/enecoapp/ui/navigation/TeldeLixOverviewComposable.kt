package com.seldavan.enecoapp.ui.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.screens.dynamicpricing.TeldeLixOverviewScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.compose.animation.AnimatedContentScope

internal class TeldeLixOverviewComposable(
    private val activityBridge: ActivityBridge,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(composableScope: AnimatedContentScope, entry: NavBackStackEntry) {
        renderOverview(composableScope, entry)
    }

    @Composable
    fun renderOverview(composableScope: AnimatedContentScope, entry: NavBackStackEntry) {
        NavigationArgsChecker.checkNavigationArgs(
            composableScope,
            "\$this\$defaultComposable",
            entry,
            "backStackEntry"
        )

        val selectedProductString = entry.arguments?.getString("teldeLixOverviewSelectedProduct")
        // valueOf throws on an unknown name; a missing product instead skips the whole screen
        // below.
        val selectedProduct = selectedProductString?.let { ProductType.valueOf(it) }

        val selectedIntervalString = entry.arguments?.getString("teldeLixOverviewSelectedInterval")
        // Defaults to false when there are no arguments at all.
        val showTomorrowPrices = entry.arguments?.getBoolean("teldeLixOverviewShowTomorrowPrices") ?: false

        // A missing interval stays null and is passed on as no initial selection.
        val selectedInterval = selectedIntervalString?.let { Period.valueOf(it) }

        selectedProduct?.let {
            // Read here because LocalContext is only available during composition; the click
            // lambda captures this value.
            val context = LocalContext.current
            TeldeLixOverviewScreen(
                productType = it,
                navigationBarLayout = true,
                period = selectedInterval,
                navigateToManageSignUp = showTomorrowPrices,
                navigateToMandate = { openMandateInsights(context, activityBridge) },
                navigateToBannerInfo = { navigateToBannerInfo(navController) },
                navigateToExplanation = { navigateToPriceExplanation(it, navController) },
                onNavigateUp = { onOverviewNavigateUp(navController) }
            )
        }
    }

    companion object {
        @JvmStatic
        fun onOverviewNavigateUp(navController: NavHostController) {
            navigateUpOrFinish(navController)
        }

        @JvmStatic
        fun navigateToPriceExplanation(selectedTab: ProductType, navController: NavHostController) {
            navController.navigate(
                NavigationRoutes.dynamicPricingTariffExplanation.getDestination(
                    NavigationArgument(
                        "teldeLixPriceExplanationProduct",
                        selectedTab.name
                    )
                )
            )
        }

        @JvmStatic
        fun navigateToBannerInfo(navController: NavHostController) {
            navController.navigate(
                NavigationRoutes.teldeLixOverviewBannerInfo.getDestination()
            )
        }

        @JvmStatic
        fun openMandateInsights(context: Context, bridge: ActivityBridge) {
            context.startActivity(bridge.getMandateIntent(context, Mandate.MandateType.INSIGHTS))
        }
    }
}
