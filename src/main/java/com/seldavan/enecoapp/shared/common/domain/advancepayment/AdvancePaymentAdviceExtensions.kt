/*
 * Extension functions that turn an advance-payment advice into display values: a formatted
 * forecast range, a localized body text picked by forecast kind and a price-cap flag, a projected
 * difference on the annual bill, and an error title and body. The annual-bill range builds on the
 * single difference, and both return null when remainingTerms or forecastRange is missing. Error
 * texts try labels from the advice content first and fall back to localized defaults.
 */
package com.seldavan.enecoapp.shared.common.domain.advancepayment

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.less
import com.seldavan.enecoapp.shared.common.localization.more
import com.seldavan.enecoapp.shared.common.localization.other
import com.seldavan.enecoapp.shared.common.localization.pricecap
import com.seldavan.enecoapp.shared.common.localization.same
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentForecast
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdviceStatus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.ForecastRange
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate
import com.seldavan.enecoapp.shared.networklegacy.util.AmountUtil

/**
 * Each bound is formatted as an absolute value with no fraction digits, and a bound that fails to
 * format becomes an empty side; a range from -20 to 35 gives the formatted 20 and 35 joined as "20
 * - 35" with the default separator. Returns null when no range is found.
 */
fun AdvancePaymentAdvice.formatForecastAmount(separator: String = "-"): String? {
    val currentForecastRange = forecastRange ?: getCyneViaForecastRange()?.let { ForecastRange(it.min, it.max) }
    return currentForecastRange?.let {
        val firstSide = CurrencyFormatter.noFractions.string(it.min.abs()) ?: ""
        val secondSide = CurrencyFormatter.noFractions.string(it.max.abs()) ?: ""
        "$firstSide $separator $secondSide"
    }
}

/**
 * When priceCapActive is true the plain advice text is used; when false, the after-pricecap text
 * is used.
 */
fun AdvancePaymentForecast.Less.getBody(priceCapActive: Boolean): String = if (priceCapActive) {
    Localization.advancePaymentAdviceContent.advice.less()
} else {
    Localization.advancePaymentAdviceContent.advice.after.less.pricecap()
}

fun AdvancePaymentForecast.More.getBody(priceCapActive: Boolean): String = if (priceCapActive) {
    Localization.advancePaymentAdviceContent.advice.more()
} else {
    Localization.advancePaymentAdviceContent.advice.after.more.pricecap()
}

fun AdvancePaymentForecast.Same.getBody(priceCapActive: Boolean): String = if (priceCapActive) {
    Localization.advancePaymentAdviceContent.advice.same()
} else {
    Localization.advancePaymentAdviceContent.advice.neutral.after.pricecap()
}

/**
 * Picks the matching subtype overload; any other subtype throws IllegalStateException.
 */
fun AdvancePaymentForecast.getBody(priceCapActive: Boolean): String = when (this) {
    is AdvancePaymentForecast.Less -> getBody(priceCapActive)
    is AdvancePaymentForecast.More -> getBody(priceCapActive)
    is AdvancePaymentForecast.Same -> getBody(priceCapActive)
    else -> throw IllegalStateException("Other type should not be allowed or be implemented")
}

/**
 * Example: current 100, new advance 120 and 5 remaining terms give (100 - 120) * 5 = -100, which
 * is added to the forecast amount.
 */
fun AdvancePaymentAdvice.getDifferenceOnAnualBill(newAdvancePayment: CurrencyAmount): CurrencyAmount? {
    val monthsRemaining = remainingTerms?.toInt() ?: return null
    val oldNettPrice = forecastRange?.amount ?: return null
    val newNettPrice = (current - newAdvancePayment) * monthsRemaining

    return oldNettPrice + newNettPrice
}

/**
 * The null from a missing term count or forecast range is passed through, and getRange is never
 * called in that case.
 */
fun AdvancePaymentAdvice.getDifferenceOnAnnualBillRange(newAdvancePayment: CurrencyAmount): Pair<CurrencyAmount, CurrencyAmount>? {
    return getDifferenceOnAnualBill(newAdvancePayment)
        ?.let { AmountUtil.getRange(it, true) }
}

/**
 * Null content counts as an empty label list, so both texts fall back to the localized defaults.
 */
fun AdvancePaymentAdvice.getAdvancePaymentError(): AdvancePaymentAdvice.ErrorMessage {
    return adviceStatus.getError(content.orEmpty())
}


/**
 * Both bounds become non-negative; null when forecastRange is null.
 */
fun AdvancePaymentAdvice.getCyneViaForecastRange() =
    forecastRange?.let { ForecastRange(it.min.abs(), it.max.abs()) }

fun AdviceStatus.getError(labels: List<Label>): AdvancePaymentAdvice.ErrorMessage {
    return AdvancePaymentAdvice.ErrorMessage(
        title = title(labels),
        body = body(labels)
    )
}

/**
 * Lookup order: the status-specific key built from the lowercased code (e.g. code "NO_CONTRACT"
 * gives "advice.error.no_contract.title"), then the general key, then the localized default.
 */
fun AdviceStatus.title(labels: List<Label>): String {
    return LabelDelegate[labels, "advice.error.${code.lowercase()}.title"]
        ?: LabelDelegate[labels, "advice.error.general.title"]
        ?: Localization.advancePaymentAdviceContent.noAdvice.title.other()
}

/**
 * Uses the same three-step fallback as title, with body keys.
 */
fun AdviceStatus.body(labels: List<Label>): String {
    return LabelDelegate[labels, "advice.error.${code.lowercase()}.body"]
        ?: LabelDelegate[labels, "advice.error.general.body"]
        ?: Localization.advancePaymentAdviceContent.noAdvice.body.other()
}
