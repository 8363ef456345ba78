/*
 * Builds one AttributedText per upstream offer, holding the yearly saving for the selected amount
 * and five times that saving. It emits an empty composition when there is no offer.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.text1
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.format
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.StukjeZonOffer
import kotlinx.coroutines.flow.FlowCollector

class SummaryAmountDetailsFlowCollector(
    private val collector: FlowCollector<AttributedText>,
    private val factory: PieceOfSunOrderViewModelFactory
) : FlowCollector<StukjeZonOffer?> {
    override suspend fun emit(value: StukjeZonOffer?) {

        val totalSavingString = if (value != null) {
            // The amount is read from the factory at each emission rather than captured up front.
            // For example, a saving of 12 with amount 3 gives 36, and the five-fold figure is 180.
            val savingPrice = value.yearlyAmountSaving * factory.amount
            // format may return null, and in that case the string of an empty composition is used
            // instead.
            val savingString = (savingPrice.format(emptyList(), emptyList()) ?: AttributedText.Composition()).string
            val fiveTimesSavingString = ((savingPrice * 5).format(emptyList(), emptyList()) ?: AttributedText.Composition()).string
            // Both figures are passed in as plain strings, so any styling from format is dropped
            // here. A null result again becomes an empty composition.
            Localization.solarinsight.text1(savingString, fiveTimesSavingString).attributed() ?: AttributedText.Composition()
        } else {
            // An emission still happens when there is no offer, so downstream gets exactly one
            // value per upstream item.
            AttributedText.Composition()
        }
        collector.emit(totalSavingString)
    }
}
