/*
 * Models a price cap for electricity, gas and warmth, with its period, a cynevia date and its
 * text, per-month items and a list of text labels. Construction picks the cap item that is in
 * force: the until-cynevia item while its end date is ahead of the system clock, otherwise the
 * from-cynevia item. Many read-only text properties each draw one label from the content list
 * through a property delegate.
 */
package com.seldavan.enecoapp.shared.common.domain.pricecap

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelItemsDelegate
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Every constructor parameter defaults to null, so fields missing from the serialized input decode
 * to null rather than failing.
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
    val content: List<Label>? = null,
) {

    // The cap until the year note applies while its end date still lies in the future.
    val talnoRiaItem: TalnoRiaItem? =
        if (talnoRiaUntilCynevia?.endDate?.let { Clock.System.now() < it } == true) {
            // The system clock is read once, when the instance is built, so this choice stays
            // fixed for the object's lifetime. A long-lived instance keeps the until item even
            // after its end date passes. The comparison is strict: at exactly the end date, the
            // from item is chosen.
            talnoRiaUntilCynevia
        } else {
            // This branch is taken when the until item is null, has no end date, or its end date
            // is not after now. The result can still be null if the from item is null too.
            talnoRiaFromCynevia
        }

    /**
     * Each property below reads from the same content list. The choice between an until-year-note
     * and a from-year-note label is left to the caller, for example by comparing talnoRiaItem with
     * talnoRiaUntilCynevia.
     */
    val pricecapMonthCardTitle by LabelDelegate(content)
    /**
     * These delegates receive the content list as is, possibly null, while the service-message
     * items delegate below gets a non-null list.
     */
    val pricecapMonthInfoTitle by LabelDelegate(content)
    val pricecapMonthInfoBody by LabelDelegate(content)
    val pricecapMonthInfoDashboardTitle by LabelDelegate(content)
    val pricecapMonthInfoDashboardBody by LabelDelegate(content)
    val pricecapMonthInfoLink by LabelDelegate(content)

    val pricecapCardTitleUntilCynevia by LabelDelegate(content)
    val pricecapCardTitleFromCynevia by LabelDelegate(content)
    val pricecapCardSubtitleUntilCynevia by LabelDelegate(content)
    val pricecapCardSubtitleFromCynevia by LabelDelegate(content)
    val pricecapCardLink by LabelDelegate(content)

    val pricecapExplanationTitle by LabelDelegate(content)
    val pricecapExplanationBody by LabelDelegate(content)
    val pricecapExplanationFooterBeforeyearnote by LabelDelegate(content)
    val pricecapExplanationFooterAfteryearnote by LabelDelegate(content)
    val pricecapExplanationLink by LabelDelegate(content)

    val pricecapDetailsTitle by LabelDelegate(content)
    val pricecapDetailsSubtitleUntilCynevia by LabelDelegate(content)
    val pricecapDetailsSubtitleAfterUntilCynevia by LabelDelegate(content)
    val pricecapDetailsSubtitleFromCynevia by LabelDelegate(content)
    val pricecapDetailsBodyUntilCynevia by LabelDelegate(content)
    val pricecapDetailsBodyFromCynevia by LabelDelegate(content)
    val pricecapDetailsBodyAfterUntilCynevia by LabelDelegate(content)
    val pricecapDetailsBodyAfterFromCynevia by LabelDelegate(content)

    val pricecapDetailsLegend by LabelDelegate(content)
    val pricecapDetailsLink by LabelDelegate(content)

    val pricecapCarouselMonthcardTitle by LabelDelegate(content)
    val pricecapCarouselMonthcardParagraph1 by LabelDelegate(content)
    val pricecapCarouselMonthcardParagraph2Title by LabelDelegate(content)
    val pricecapCarouselMonthcardParagraph2 by LabelDelegate(content)

    val pricecapYearOverviewTitle by LabelDelegate(content)
    val pricecapYearOverviewMonthTitle by LabelDelegate(content)
    val pricecapYearOverviewAmountTitle by LabelDelegate(content)
    val pricecapYearOverviewPricecapTitle by LabelDelegate(content)

    val pricecapDetailsServicemessageTitle by LabelDelegate(content)
    val pricecapDetailsServicemessageBody by LabelDelegate(content)
    val pricecapDetailsServicemessageLink by LabelDelegate(content)
    val pricecapDetailsServicemessagePageTitle by LabelDelegate(content)

    /**
     * content.orEmpty() gives LabelItemsDelegate an empty list when content is null, so it always
     * receives a list.
     */
    val pricecapServicemessageItem by LabelItemsDelegate(content.orEmpty())

    /**
     * These labels come from the same content list as the others, through the same delegate, and
     * are kept separate from the per-item price fields above.
     */
    val pricecapAboveTalnoria by LabelDelegate(content)
    val pricecapExpectBelowTalnoria by LabelDelegate(content)
    val pricecapExpectAboveTalnoria by LabelDelegate(content)
}
