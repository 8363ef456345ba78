/*
 * Converts an AdvancePaymentAdvice into an AdvancePaymentAdviceNetworkModel one field at a time.
 * Plain values such as the date, status and period strings, remainingTerms and the permanence flag
 * pass through unchanged. Each nested object goes through its own toNetworkModel, from this
 * package or the imported shared one. A missing nested object stays null, except content, which
 * becomes an empty list.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel

fun AdvancePaymentAdvice.toNetworkModel(): AdvancePaymentAdviceNetworkModel {
    // Each property is copied into a local first so that the null check below smart-casts it and
    // the nested call receives the very value that was checked.
    val adviceDateString = this.adviceDateString
    val current = this.current
    // This guard repeats for every nested field, so a null source yields null rather than a
    // default network object.
    val currentNetwork = if (current != null) {
        current.toNetworkModel()
    } else {
        null
    }
    val advice = this.advice
    val adviceNetwork = if (advice != null) {
        advice.toNetworkModel()
    } else {
        null
    }
    val remainingTerms = this.remainingTerms
    val limits = this.limits
    val limitsNetwork = if (limits != null) {
        limits.toNetworkModel()
    } else {
        null
    }
    val statusToggle = this.statusToggle
    val statusToggleNetwork = if (statusToggle != null) {
        statusToggle.toNetworkModel()
    } else {
        null
    }
    val actualAdvice = this.actualAdvice
    val actualAdviceNetwork = if (actualAdvice != null) {
        actualAdvice.toNetworkModel()
    } else {
        null
    }
    val cashbackAmount = this.cashbackAmount
    val cashbackAmountNetwork = if (cashbackAmount != null) {
        cashbackAmount.toNetworkModel()
    } else {
        null
    }
    val forecastRange = this.forecastRange
    val forecastRangeNetwork = if (forecastRange != null) {
        forecastRange.toNetworkModel()
    } else {
        null
    }
    val cyneViaDateString = this.cyneViaDateString
    val content = this.content
    // Unlike the other nested fields, a null content maps to emptyList() instead of null, so the
    // network model always gets a list; three items map to three network items in the same order.
    val contentNetwork = if (content != null) {
        content.map { it.toNetworkModel() }
    } else emptyList()

    val adviceStatusString = this.adviceStatusString
    val usagesCostsTotal = this.usagesCostsTotal
    val usagesCostsTotalNetwork = if (usagesCostsTotal != null) {
        usagesCostsTotal.toNetworkModel()
    } else {
        null
    }
    val alreadyPassedUsagesCostsTotal = this.alreadyPassedUsagesCostsTotal
    val alreadyPassedUsagesCostsTotalNetwork = if (alreadyPassedUsagesCostsTotal != null) {
        alreadyPassedUsagesCostsTotal.toNetworkModel()
    } else {
        null
    }
    val remainingUsagesCostsTotal = this.remainingUsagesCostsTotal
    val remainingUsagesCostsTotalNetwork = if (remainingUsagesCostsTotal != null) {
        remainingUsagesCostsTotal.toNetworkModel()
    } else {
        null
    }
    val advancePaymentAmountTotal = this.advancePaymentAmountTotal
    val advancePaymentAmountTotalNetwork = if (advancePaymentAmountTotal != null) {
        advancePaymentAmountTotal.toNetworkModel()
    } else {
        null
    }
    val alreadyPassedAdvancePaymentAmountTotal = this.alreadyPassedAdvancePaymentAmountTotal
    val alreadyPassedAdvancePaymentAmountTotalNetwork = if (alreadyPassedAdvancePaymentAmountTotal != null) {
        alreadyPassedAdvancePaymentAmountTotal.toNetworkModel()
    } else {
        null
    }
    val remainingAdvancePaymentAmountTotal = this.remainingAdvancePaymentAmountTotal
    val remainingAdvancePaymentAmountTotalNetwork = if (remainingAdvancePaymentAmountTotal != null) {
        remainingAdvancePaymentAmountTotal.toNetworkModel()
    } else {
        null
    }
    // The difference total is mapped like the other totals; it is not recomputed here from the
    // usage and payment totals.
    val differenceUsagesCostsTotalAndAdvancePaymentAmountTotal = this.differenceUsagesCostsTotalAndAdvancePaymentAmountTotal
    val differenceUsagesCostsTotalAndAdvancePaymentAmountTotalNetwork = if (differenceUsagesCostsTotalAndAdvancePaymentAmountTotal != null) {
        differenceUsagesCostsTotalAndAdvancePaymentAmountTotal.toNetworkModel()
    } else {
        null
    }
    // The period strings, the meter combination string and the flag need no conversion and are
    // forwarded untouched.
    val periodStartString = this.periodStartString
    val periodEndString = this.periodEndString
    val metersCombinationString = this.metersCombinationString
    val increaseWillBePermanentAboveMinimumRange = this.increaseWillBePermanentAboveMinimumRange

    // Arguments are positional, so their order must match the network model's constructor
    // parameters; swapping two neighbours of the same type, such as periodStartString and
    // periodEndString, would still compile but exchange the values.
    return AdvancePaymentAdviceNetworkModel(adviceDateString, currentNetwork, adviceNetwork, remainingTerms, limitsNetwork, statusToggleNetwork, actualAdviceNetwork, cashbackAmountNetwork, forecastRangeNetwork, cyneViaDateString, contentNetwork, adviceStatusString, usagesCostsTotalNetwork, alreadyPassedUsagesCostsTotalNetwork, remainingUsagesCostsTotalNetwork, advancePaymentAmountTotalNetwork, alreadyPassedAdvancePaymentAmountTotalNetwork, remainingAdvancePaymentAmountTotalNetwork, differenceUsagesCostsTotalAndAdvancePaymentAmountTotalNetwork, periodStartString, periodEndString, metersCombinationString, increaseWillBePermanentAboveMinimumRange)
}
