/*
 * Holds one immutable snapshot of what a contract-offer screen shows: headings and text, a loading
 * state, price and optional promotion content, the offers themselves and the contracts already
 * held.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco

import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.EventContainer
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState

/**
 * Being a data class, two outputs with equal fields compare equal; promotionContent is the only
 * nullable field here.
 */
data class AfcoViewModelOutput(
        val title: String,
        val text: String,
        val contractOffers: List<ContractOffer>,
        val detailText: String,
        val loadingState: CommonLoadingState,
        val isDetailsHidden: Boolean,
        val pricesContent: AttributedText,
        val promotionContent: AttributedText?,
        val currentContracts: List<CurrentContract>
) {
    /**
     * header and promotion may be null, while each monthly and yearly amount comes with its own
     * caption text.
     */
    data class ContractOffer(val id: String,
                             val header: String?,
                             val title: String,
                             val text: String,
                             val items: List<String>,
                             val amountEachMonth: String,
                             val eachMonthText: String,
                             val amountEachYear: String,
                             val eachYearText: String,
                             val promotion: String?,
                             val events: Events) {

        /**
         * Every offer carries its own four event containers.
         */
        data class Events(val swipeEvent: EventContainer,
                          val chooseEvent: EventContainer,
                          val moreInfoEvent: EventContainer,
                          val priceEvent: EventContainer)
    }

    /**
     * Each current contract is only a title and subtitle pair.
     */
    data class CurrentContract(val title: String, val subtitle: String)
}
