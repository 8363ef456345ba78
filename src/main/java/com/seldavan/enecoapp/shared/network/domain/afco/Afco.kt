/*
 * Afco is a serializable response model that carries order configuration, current contracts,
 * offers, usages, an optional contract start date and a list of labels. The labels are exposed as
 * named text properties, each read through a LabelDelegate over that same content list.
 */
package com.seldavan.enecoapp.shared.network.domain.afco

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate
import com.seldavan.enecoapp.shared.network.domain.afco.AfcoOrder.Configuration
import kotlinx.datetime.toLocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key contractStartDate fills contractStartDateAsString, and its null default lets
 * payloads omit it.
 */
@Serializable
data class Afco(
    val configuration: Configuration,
    val content: List<Label>,
    val currentContracts: List<Contract>,
    val offers: List<Offer>,
    val usages: Usages,
    @SerialName("contractStartDate")
    val contractStartDateAsString: String? = null,
) {
    /**
     * The date is parsed again on every read rather than stored; null text yields null, while text
     * that is not an ISO date makes toLocalDate throw.
     */
    val contractStartDate get() = contractStartDateAsString?.toLocalDate()

    /**
     * Delegated properties have no backing field, so serialization skips all of them and only the
     * constructor properties travel over the wire.
     */
    val orderBannerTitle by LabelDelegate(content)
    val orderBannerBodyHome by LabelDelegate(content)
    val orderBannerBodySelfservice by LabelDelegate(content)
    val orderBannerButton by LabelDelegate(content)
    val orderPriceoverviewTitle by LabelDelegate(content)
    val orderProductinformationTitle by LabelDelegate(content)
    val orderProductinformationBody by LabelDelegate(content)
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
    val orderConfirmationFooter by LabelDelegate(content)
    val orderCrosssellTitle by LabelDelegate(content)
    val orderCrosssellIntro by LabelDelegate(content)
    val orderLegalTitle by LabelDelegate(content)
    val orderLegalDescription by LabelDelegate(content)
    val afcoConfirmationTerms by LabelDelegate(content)
    val afcoServiceMessageTitle by LabelDelegate(content)
    val afcoServiceMessageText by LabelDelegate(content)
}
