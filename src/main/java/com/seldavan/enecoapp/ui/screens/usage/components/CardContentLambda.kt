/*
 * Chooses which Compose widget draws a usage card, based on the runtime type of the card's
 * content. The class holds one card definition. When it is invoked as a composable with a
 * BoxScope, it checks the definition's content against the known card types. It then calls the
 * matching widget and passes it the whole definition. Content of any type not listed draws
 * nothing.
 */
package com.seldavan.enecoapp.ui.screens.usage.components

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.DynamicPricingDayGraphCard
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.HistoricalDataCard
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.PaymentAdviceCard
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.PeriodOverviewGraphCard
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.RedeliveryCard
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCircleCard
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageProductsCard
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageProductsListCard
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageTotalCard
import com.seldavan.enecoapp.ui.screens.usage.components.widget.DynamicPricingDayGraphWidget
import com.seldavan.enecoapp.ui.screens.usage.components.widget.HistoricalUsageWidget
import com.seldavan.enecoapp.ui.screens.usage.components.widget.PaymentAdviceCardWidget
import com.seldavan.enecoapp.ui.screens.usage.components.widget.PeriodOverviewGraphWidget
import com.seldavan.enecoapp.ui.screens.usage.components.widget.RedeliveryWidget
import com.seldavan.enecoapp.ui.screens.usage.components.widget.UsageCircleCardWidget
import com.seldavan.enecoapp.ui.screens.usage.components.widget.UsageProductsListWidget
import com.seldavan.enecoapp.ui.screens.usage.components.widget.UsageProductsWidget
import com.seldavan.enecoapp.ui.screens.usage.components.widget.UsageTotalWidget
import androidx.compose.foundation.layout.BoxScope

/**
 * The star-projected definition lets one instance hold any kind of usage card; the type of its
 * content is only resolved inside invoke.
 */
class CardContentLambda(
    private val definition: UsageCardDefinition<*, *>,
) {
    /**
     * As an operator invoke, an instance can be called like a function, for example
     * CardContentLambda(def)(scope), where a BoxScope content lambda is expected.
     */
    @Composable
    operator fun invoke(scope: BoxScope) {
        // The branches test content, but every widget receives the full definition rather than the
        // content. If a content class matched more than one listed type, the first matching branch
        // would win. Any other type falls to the empty else branch, so a new card type appears
        // only once it gets its own branch here.
        when (val content = definition.content) {
            is UsageTotalCard ->
                UsageTotalWidget(card = definition)

            is UsageProductsCard ->
                UsageProductsWidget(card = definition)

            is RedeliveryCard ->
                RedeliveryWidget(card = definition)

            is HistoricalDataCard ->
                HistoricalUsageWidget(card = definition)

            is UsageProductsListCard<*> ->
                UsageProductsListWidget(card = definition)

            is UsageCircleCard ->
                UsageCircleCardWidget(card = definition)

            is PeriodOverviewGraphCard<*> ->
                PeriodOverviewGraphWidget(definition)

            is DynamicPricingDayGraphCard<*> ->
                DynamicPricingDayGraphWidget(definition)

            is PaymentAdviceCard ->
                PaymentAdviceCardWidget(definition)

            else -> {}
        }
    }
}
