/*
 * Converts AdvancePaymentLimits into AdvancePaymentLimitsNetworkModel: the five currency amounts
 * each go through the shared CurrencyAmount mapping when present and stay null otherwise, while
 * constantAdvanceAmount and updateStatus pass through unchanged.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel

fun AdvancePaymentLimits.toNetworkModel(): AdvancePaymentLimitsNetworkModel {
    val minimumRange = this.minimumRange
    val minimumRangeNetwork = if (minimumRange != null) {
        minimumRange.toNetworkModel()
    } else {
        null
    }
    val maximumRange = this.maximumRange
    val maximumRangeNetwork = if (maximumRange != null) {
        maximumRange.toNetworkModel()
    } else {
        null
    }
    val minimumRangeWarning = this.minimumRangeWarning
    val minimumRangeWarningNetwork = if (minimumRangeWarning != null) {
        minimumRangeWarning.toNetworkModel()
    } else {
        null
    }
    val maximumRangeWarning = this.maximumRangeWarning
    val maximumRangeWarningNetwork = if (maximumRangeWarning != null) {
        maximumRangeWarning.toNetworkModel()
    } else {
        null
    }
    val currentAdvanceAmount = this.currentAdvanceAmount
    val currentAdvanceAmountNetwork = if (currentAdvanceAmount != null) {
        currentAdvanceAmount.toNetworkModel()
    } else {
        null
    }
    // Copied as is, so an explicit null survives even though the data class defaults this flag to
    // false.
    val constantAdvanceAmount = this.constantAdvanceAmount
    val updateStatus = this.updateStatus

    // Positional arguments must follow the network model's parameter order; the four range values
    // share a type, so swapping two of them would compile without complaint.
    return AdvancePaymentLimitsNetworkModel(minimumRangeNetwork, maximumRangeNetwork, minimumRangeWarningNetwork, maximumRangeWarningNetwork, currentAdvanceAmountNetwork, constantAdvanceAmount, updateStatus)
}
