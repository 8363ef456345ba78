/*
 * Holds price-cap data with its period dates, per-commodity prices, cap items and a list of
 * content labels, and derives display values from them. When an instance is built, talnoRiaItem
 * picks one of the two cap items by comparing the system clock with the until-cynevia item's end
 * date. Every text property is delegated to LabelDelegate or LabelItemsDelegate, each built from
 * the same content list. Every constructor field defaults to null, so any subset may be present.
 */
package com.seldavan.enecoapp.shared.network.domain.pricecap

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.Label
import com.seldavan.enecoapp.shared.network.domain.common.LabelDelegate
import com.seldavan.enecoapp.shared.network.domain.common.LabelItemsDelegate
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Only the constructor parameters take part in the generated equals, hashCode, toString and copy.
 * The selected item and all label properties are derived from them, and copy builds a new instance
 * that repeats the selection.
 */
@Serializable
data class TalnoRia(
    val startDate: Instant? = null,
    val endDate: Instant? = null,
    val cyneviaDate: Instant? = null,
    val cyneviaDateText: String? = null,
    val talnoRiaPriceElectricity: CurrencyAmount? = null,
    val talnoRiaPriceGas: CurrencyAmount? = null,
    val talnoRiaPriceWarmth: CurrencyAmount? = null,
    val talnoRiaUntilCynevia: TalnoRiaItem? = null,
    val talnoRiaFromCynevia: TalnoRiaItem? = null,
    val talnoRiaMonths: List<TalnoRiaItem>? = null,
    val content: List<Label>? = null
) {

    // The until-cynevia cap applies while its end date lies in the future, otherwise the from-cynevia cap.
    val talnoRiaItem: TalnoRiaItem? = run {
        // The clock is read once, during construction, so the chosen item is fixed for the life of
        // the instance. An object created one second before the until-cynevia end date keeps
        // returning the until-cynevia item after that date passes, and only a new or copied
        // instance changes the choice.
        val now = kotlinx.datetime.Clock.System.now()
        // A missing until-cynevia item or a missing end date counts as "not before", so the
        // from-cynevia item is used. The check is strictly less-than. At exactly the end instant,
        // the from-cynevia item is chosen.
        val isBeforeEndDate = talnoRiaUntilCynevia?.endDate?.let { now < it } ?: false
        // The result can still be null when the from-cynevia item is absent, even if an
        // until-cynevia item exists but has already expired.
        if (isBeforeEndDate) talnoRiaUntilCynevia else talnoRiaFromCynevia
    }

    /**
     * These and all following LabelDelegate properties receive content as declared, which may be
     * null. Constructor properties are set before body initializers run, so content is available
     * here.
     */
    val pricecapMonthCardTitle: String? by LabelDelegate(content)
    val pricecapMonthInfoTitle: String? by LabelDelegate(content)
    val pricecapMonthInfoBody: String? by LabelDelegate(content)
    val pricecapMonthInfoDashboardTitle: String? by LabelDelegate(content)
    val pricecapMonthInfoDashboardBody: String? by LabelDelegate(content)
    val pricecapMonthInfoLink: String? by LabelDelegate(content)

    /**
     * The until-cynevia and from-cynevia variants sit side by side, and the class itself never
     * chooses between them. The caller picks the text that matches the selected item.
     */
    val pricecapCardTitleUntilCynevia: String? by LabelDelegate(content)
    val pricecapCardTitleFromCynevia: String? by LabelDelegate(content)
    val pricecapCardSubtitleUntilCynevia: String? by LabelDelegate(content)
    val pricecapCardSubtitleFromCynevia: String? by LabelDelegate(content)
    val pricecapCardLink: String? by LabelDelegate(content)
    val pricecapExplanationTitle: String? by LabelDelegate(content)

    /**
     * The footer texts before and after the year note are separate labels, so the caller assembles
     * them around the note.
     */
    val pricecapExplanationBody: String? by LabelDelegate(content)
    val pricecapExplanationFooterBeforeyearnote: String? by LabelDelegate(content)
    val pricecapExplanationFooterAfteryearnote: String? by LabelDelegate(content)
    val pricecapExplanationLink: String? by LabelDelegate(content)
    val pricecapDetailsTitle: String? by LabelDelegate(content)
    val pricecapDetailsSubtitleUntilCynevia: String? by LabelDelegate(content)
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
     * This is the one property that receives a non-null list, substituting an empty list when
     * content is null. Its type is a non-null List<String>, unlike the nullable single labels
     * around it.
     */
    val pricecapServicemessageItem: List<String> by LabelItemsDelegate(content ?: emptyList())
    /**
     * These three above and below variants are separate labels that sit next to the price fields,
     * and the caller chooses among them.
     */
    val pricecapAboveTalnoria: String? by LabelDelegate(content)
    val pricecapExpectBelowTalnoria: String? by LabelDelegate(content)
    val pricecapExpectAboveTalnoria: String? by LabelDelegate(content)
    /**
     * The After and Before subtitles are both always exposed, and nothing in this class picks
     * between them.
     */
    val pricecapFinishedInfoSubtitleAfter: String? by LabelDelegate(content)
    val pricecapFinishedInfoSubtitleBefore: String? by LabelDelegate(content)
    val pricecapFinishedInfoFirst: String? by LabelDelegate(content)
    val pricecapFinishedInfoSecond: String? by LabelDelegate(content)
    val pricecapFinishedInfoDetailedBody: String? by LabelDelegate(content)

}
