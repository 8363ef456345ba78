/*
 * Holds decoded data made of a configuration, a list of labels, current contracts, offers, usages
 * and an optional start date kept as raw text. The start date is parsed into a LocalDate only when
 * it is read. Each label property below is served by a delegate that is handed the same content
 * list. Nothing in the class changes its state after construction.
 */
package com.seldavan.enecoapp.shared.common.domain.afco

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate
import com.seldavan.enecoapp.shared.common.domain.common.LabelImageDelegate
import com.seldavan.enecoapp.shared.network.domain.afco.AfcoOrder.Configuration
import com.seldavan.enecoapp.shared.network.domain.afco.Contract
import kotlinx.datetime.toLocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * As a data class, equals, hashCode, toString and copy use only the constructor properties, so the
 * delegated label properties take no part in them.
 */
@Serializable
data class Afco(
    val configuration: Configuration,
    val content: List<Label>,
    val currentContracts: List<Contract>,
    val offers: List<Offer>,
    val usages: Usages,
    @SerialName("contractStartDate") val contractStartDateAsString: String? = null,
) {
    /**
     * The JSON key contractStartDate fills the raw string, which frees this name for the parsed
     * value. The text is parsed again on every read and is not cached. A null string gives null,
     * and text that is not an ISO yyyy-MM-dd date makes toLocalDate throw.
     */
    val contractStartDate get() = contractStartDateAsString?.toLocalDate()

    /**
     * Each delegate is created once, when the instance is constructed. A copy() builds new
     * delegates over the copied content.
     */
    val orderBannerTitle by LabelDelegate(content)
    val orderBannerBodyHome by LabelDelegate(content)
    val orderBannerBodySelfservice by LabelDelegate(content)
    val orderBannerButton by LabelDelegate(content)
    val orderPriceoverviewTitle by LabelDelegate(content)
    val orderProductinformationTitle by LabelDelegate(content)
    val orderProductinformationBody by LabelDelegate(content)
    val orderProductinformationImage by LabelImageDelegate(content)
    val orderOfferTitle by LabelDelegate(content)
    val orderOfferIntro by LabelDelegate(content)
    val orderOfferUsage by LabelDelegate(content)
    val orderOfferAction by LabelDelegate(content)
    val orderSummaryTitle by LabelDelegate(content)
    val orderSummaryIntro by LabelDelegate(content)
    val orderSummaryIntroExtended by LabelDelegate(content)
    val orderSummaryFooter by LabelDelegate(content)
    val orderConfirmationTitle by LabelDelegate(content)
    val orderConfirmationIntro by LabelDelegate(content)
    val orderConfirmationImage by LabelImageDelegate(content)
    val orderConfirmationFooter by LabelDelegate(content)
    val orderCrosssellTitle by LabelDelegate(content)
    val orderCrosssellIntro by LabelDelegate(content)
    val orderLegalTitle by LabelDelegate(content)
    val orderLegalDescription by LabelDelegate(content)
    val afcoConfirmationTerms by LabelDelegate(content)
    val afcoServiceMessageTitle by LabelDelegate(content)
    val afcoServiceMessageText by LabelDelegate(content)
}
