/*
 * Computes the price for the chosen amount from each offer and wraps it as a Fixed price, emitting
 * one Price per upstream item.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order

import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.format
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.StukjeZonOffer
import kotlinx.coroutines.flow.FlowCollector

class SummaryAmountPriceFlowCollector(
    private val collector: FlowCollector<OrderCommonViewModel.Output.Price>,
    private val factory: PieceOfSunOrderViewModelFactory
) : FlowCollector<StukjeZonOffer?> {
    override suspend fun emit(value: StukjeZonOffer?) {

        // For example, 25 per piece times amount 4 gives 100, formatted with a size 17 medium font
        // and a size 13 font. A null offer or a null format result gives an empty composition.
        val priceString = value?.let { zonOffer ->
            (zonOffer.pricePerStukjeZon * factory.amount).format(
                listOf(AttributedText.Attribute.Font(17, AttributedText.Attribute.Font.Weight.MEDIUM)),
                listOf(AttributedText.Attribute.Font(13))
            )
        } ?: AttributedText.Composition()

        // A Fixed price is emitted even without an offer, holding the empty text.
        val price = OrderCommonViewModel.Output.Price.Fixed(priceString)

        collector.emit(price)
    }
}
