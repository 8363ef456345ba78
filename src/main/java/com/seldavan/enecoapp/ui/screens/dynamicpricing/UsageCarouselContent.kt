/*
 * Wraps the usage carousel for the dynamic pricing home screen, passing that screen's analytics
 * name as layout data and routing the carousel's three navigation events to the callbacks given to
 * the constructor.
 */
package com.seldavan.enecoapp.ui.screens.dynamicpricing

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.ui.screens.usage.components.UsageCarouselComponent

class UsageCarouselContent(
    val usageTypeCallback: (UsageOverviewType, Period) -> Unit,
    val itemCallback: (ProductType, Boolean) -> Unit,
    val backCallback: () -> Unit
) {

    @Composable
    operator fun invoke() {
        renderCarousel()
    }

    @Composable
    private fun renderCarousel() {
        val screenName = Analytics.Screen.DYNAMIC_PRICING_HOME.screenName

        // Month overview selections go through onUsageTypeSelected, while the dynamic price and
        // payment advice events receive itemCallback and backCallback directly.
        UsageCarouselComponent(
            layoutData = screenName,
            onGoToMonthOverview = { overviewType ->
                onUsageTypeSelected(usageTypeCallback, overviewType)
            },
            onGoToDynamicPriceView = itemCallback,
            onGoToPaymentAdvice = backCallback
        )
    }

    companion object {
        private fun onUsageTypeSelected(
            callback: (UsageOverviewType, Period) -> Unit,
            overviewType: UsageOverviewType
        ) {
            // The period is fixed to a month here, so usageTypeCallback never receives any other
            // Period through this class.
            callback(overviewType, Period.MONTH)
        }
    }
}
