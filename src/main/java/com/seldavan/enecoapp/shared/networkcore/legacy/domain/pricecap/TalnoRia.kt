/*
 * Holds price-cap data decoded with kotlinx.serialization. It covers three optional instants read
 * and written as ISO-8601 strings, a CurrencyAmount price for each commodity, TalnoRiaItem entries
 * for the periods until and from the cynevia date, a list of monthly items, and a list of Label
 * content. Every constructor parameter defaults to null, so a payload that lacks any field still
 * decodes. The body works out talnoRiaItem once, from the system clock, when the object is built.
 * It also exposes many text properties, each backed by a delegate built over the same content
 * list, and callers pick among the variant texts themselves.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelItemsDelegate
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * talnoRiaItem is declared in the body, so the data-class equals, hashCode, toString and
 * componentN ignore it. Its value is fixed when the object is built, so a long-lived instance
 * keeps its choice after the end date passes, while copy runs the initializer again against the
 * current time. Example: if talnoRiaUntilCynevia ends at midnight on the first of a month, an
 * instance built the day before holds that item. One built at exactly midnight gets
 * talnoRiaFromCynevia, because the check is >=. A null until-item or a null end date also yields
 * the from-item, which may itself be null.
 */
@Serializable
data class TalnoRia(
    @Serializable(with = InstantIso8601Serializer::class)
    val startDate: Instant? = null,
    @Serializable(with = InstantIso8601Serializer::class)
    val endDate: Instant? = null,
    @Serializable(with = InstantIso8601Serializer::class)
    val cyneviaDate: Instant? = null,
    val cyneviaDateText: String? = null,
    val talnoRiaPriceElectricity: CurrencyAmount? = null,
    val talnoRiaPriceGas: CurrencyAmount? = null,
    val talnoRiaPriceWarmth: CurrencyAmount? = null,
    val talnoRiaUntilCynevia: TalnoRiaItem? = null,
    val talnoRiaFromCynevia: TalnoRiaItem? = null,
    val talnoRiaMonths: List<TalnoRiaItem>? = null,
    val content: List<Label>? = null,

) {
    // The until-cynevia item while its end date is still ahead, otherwise the from-cynevia item.
    val talnoRiaItem: TalnoRiaItem? =
        if (talnoRiaUntilCynevia == null) talnoRiaFromCynevia
        else if (talnoRiaUntilCynevia.endDate == null) talnoRiaFromCynevia
        else if (Clock.System.now() >= talnoRiaUntilCynevia.endDate) talnoRiaFromCynevia
        else talnoRiaUntilCynevia

    /**
     * Each delegate below is created when the instance is initialized and receives content as it
     * is, possibly null. What a property returns for a null list or a missing label depends
     * entirely on LabelDelegate.
     */
    val pricecapMonthCardTitle: String? by LabelDelegate(content)
    val pricecapMonthInfoTitle: String? by LabelDelegate(content)
    val pricecapMonthInfoBody: String? by LabelDelegate(content)
    val pricecapMonthInfoDashboardTitle: String? by LabelDelegate(content)
    val pricecapMonthInfoDashboardBody: String? by LabelDelegate(content)
    val pricecapMonthInfoLink: String? by LabelDelegate(content)
    val pricecapCardTitleUntilCynevia: String? by LabelDelegate(content)
    val pricecapCardTitleFromCynevia: String? by LabelDelegate(content)
    val pricecapCardSubtitleUntilCynevia: String? by LabelDelegate(content)
    val pricecapCardSubtitleFromCynevia: String? by LabelDelegate(content)
    val pricecapCardLink: String? by LabelDelegate(content)
    val pricecapExplanationTitle: String? by LabelDelegate(content)
    val pricecapExplanationBody: String? by LabelDelegate(content)
    /**
     * Before-cynevia and after-cynevia footers are separate labels; this class does not choose
     * one based on talnoRiaItem or cyneviaDate.
     */
    val pricecapExplanationFooterBeforeyearnote: String? by LabelDelegate(content)
    val pricecapExplanationFooterAfteryearnote: String? by LabelDelegate(content)
    val pricecapExplanationLink: String? by LabelDelegate(content)
    val pricecapDetailsTitle: String? by LabelDelegate(content)
    val pricecapDetailsSubtitleUntilCynevia: String? by LabelDelegate(content)
    /**
     * The "AfterUntilCynevia" and "FromCynevia" label pairs are distinct properties, so each
     * variant must be picked by the caller; nothing in this class selects between them.
     */
    val pricecapDetailsSubtitleAfterUntilCynevia: String? by LabelDelegate(content)
    val pricecapDetailsSubtitleFromCynevia: String? by LabelDelegate(content)
    val pricecapDetailsBodyUntilCynevia: String? by LabelDelegate(content)
    val pricecapDetailsBodyUntilCyneviaFirstpart: String? by LabelDelegate(content)
    val pricecapDetailsBodyUntilCyneviaSecondpart: String? by LabelDelegate(content)
    val pricecapDetailsBodyFromCynevia: String? by LabelDelegate(content)
    val pricecapDetailsBodyFromCyneviaFirstpart: String? by LabelDelegate(content)
    val pricecapDetailsBodyFromCyneviaSecondpart: String? by LabelDelegate(content)
    val pricecapDetailsBodyAfterUntilCynevia: String? by LabelDelegate(content)
    val pricecapDetailsBodyAfterUntilCyneviaFirstpart: String? by LabelDelegate(content)
    val pricecapDetailsBodyAfterUntilCyneviaSecondpart: String? by LabelDelegate(content)
    val pricecapDetailsBodyAfterFromCynevia: String? by LabelDelegate(content)
    val pricecapDetailsBodyAfterFromCyneviaFirstpart: String? by LabelDelegate(content)
    val pricecapDetailsBodyAfterFromCyneviaSecondpart: String? by LabelDelegate(content)
    val pricecapDetailsLegend: String? by LabelDelegate(content)
    val pricecapDetailsLink: String? by LabelDelegate(content)
    val pricecapCarouselMonthcardTitle: String? by LabelDelegate(content)
    val pricecapCarouselMonthcardParagraph1: String? by LabelDelegate(content)
    val pricecapCarouselMonthcardParagraph2Title: String? by LabelDelegate(content)
    val pricecapCarouselMonthcardParagraph2: String? by LabelDelegate(content)
    val pricecapYearOverviewTitle: String? by LabelDelegate(content)
    val pricecapYearOverviewMonthTitle: String? by LabelDelegate(content)
    val pricecapYearOverviewAmountTitle: String? by LabelDelegate(content)
    val pricecapYearOverviewPricecapTitle: String? by LabelDelegate(content)
    val pricecapDetailsServicemessageTitle: String? by LabelDelegate(content)
    val pricecapDetailsServicemessageBody: String? by LabelDelegate(content)
    val pricecapDetailsServicemessageLink: String? by LabelDelegate(content)
    val pricecapDetailsServicemessagePageTitle: String? by LabelDelegate(content)
    /**
     * Unlike the String? properties, this one is a non-null List<String>. A null content is
     * replaced with an empty list before it reaches LabelItemsDelegate.
     */
    val pricecapServicemessageItem: List<String> by LabelItemsDelegate(content ?: emptyList())
    /**
     * The above, expected-below and expected-above talnoria texts are separate properties. The
     * talnoRiaPrice amounts are not consulted here to decide which of them applies.
     */
    val pricecapAboveTalnoria: String? by LabelDelegate(content)
    val pricecapExpectBelowTalnoria: String? by LabelDelegate(content)
    val pricecapExpectAboveTalnoria: String? by LabelDelegate(content)
    val pricecapFinishedInfoSubtitleAfter: String? by LabelDelegate(content)
    val pricecapFinishedInfoSubtitleBefore: String? by LabelDelegate(content)
    val pricecapFinishedInfoFirst: String? by LabelDelegate(content)
    val pricecapFinishedInfoSecond: String? by LabelDelegate(content)
    val pricecapFinishedInfoDetailedBody: String? by LabelDelegate(content)
}
