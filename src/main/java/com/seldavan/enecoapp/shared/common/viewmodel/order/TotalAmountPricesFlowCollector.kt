/*
 * Produces a list of labelled total prices for each upstream offer. With an offer, the list has
 * one entry: the localized label plus the bold price for the chosen amount. Without an offer, the
 * list is empty.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.once
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.StukjeZonOffer
import kotlinx.coroutines.flow.FlowCollector

class TotalAmountPricesFlowCollector(
    private val collector: FlowCollector<List<OrderCommonViewModel.Output.Price.LabeledPrice>>,
    private val factory: PieceOfSunOrderViewModelFactory) : FlowCollector<StukjeZonOffer?> {
    override suspend fun emit(value: StukjeZonOffer?) {

        val labelledPrices = if (value != null) {
            val label = Localization.solarinsight.once()
            // Uses CurrencyFormatter.derived and styles the result bold at size 19; for example,
            // 25 times amount 4 formats 100. If the formatter yields null, the entry keeps its
            // label but has a null price text.
            val totalPriceText =
                CurrencyFormatter.derived.string(value.pricePerStukjeZon * factory.amount)?.let {
                    it.attributed(AttributedText.Attribute.Font(19, AttributedText.Attribute.Font.Weight.BOLD))
                }
            listOf(OrderCommonViewModel.Output.Price.LabeledPrice(label, totalPriceText, null))
        } else {
            // No offer is signalled by an empty list rather than a placeholder entry, so receivers
            // must handle zero items.
            listOf()
        }

        collector.emit(labelledPrices)
    }
}
