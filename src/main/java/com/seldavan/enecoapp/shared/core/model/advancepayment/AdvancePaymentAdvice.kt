/*
 * Holds one advance-payment advice as an immutable value with no behaviour of its own. Every
 * property is nullable and defaults to null, so callers can build it from any subset of fields and
 * must null-check each read. Amounts use CurrencyAmount, the dates, status and meter combination
 * stay as raw strings, and nothing here parses them.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount
import com.seldavan.enecoapp.shared.core.model.shared.Label

/**
 * As a data class, equality, hashing and copy cover every constructor property. Each value is
 * stored exactly as passed, so no total or difference is computed from the others here.
 */
data class AdvancePaymentAdvice(
    val adviceDateString: String? = null,
    val current: CurrencyAmount? = null,
    val advice: CurrencyAmount? = null,
    val remainingTerms: Int? = null,
    val limits: AdvancePaymentAdviceLimits? = null,
    val statusToggle: StatusToggles? = null,
    val actualAdvice: CurrencyAmount? = null,
    val cashbackAmount: CurrencyAmount? = null,
    val forecastRange: ForecastRange? = null,
    val cyneViaDateString: String? = null,
    val content: List<Label>? = null,
    val adviceStatusString: String? = null,
    val usagesCostsTotal: CurrencyAmount? = null,
    val alreadyPassedUsagesCostsTotal: CurrencyAmount? = null,
    val remainingUsagesCostsTotal: CurrencyAmount? = null,
    val advancePaymentAmountTotal: CurrencyAmount? = null,
    val alreadyPassedAdvancePaymentAmountTotal: CurrencyAmount? = null,
    val remainingAdvancePaymentAmountTotal: CurrencyAmount? = null,
    val differenceUsagesCostsTotalAndAdvancePaymentAmountTotal: CurrencyAmount? = null,
    val periodStartString: String? = null,
    val periodEndString: String? = null,
    val metersCombinationString: String? = null,
    val increaseWillBePermanentAboveMinimumRange: Boolean? = null
)
