/*
 * Classifies an AdvancePaymentAdvice into one of three statuses by checking forecastTooSmall
 * first, then the sign of the forecast range's amount.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment

enum class ForecastStatus {
    OKAY, NEGATIVE, POSITIVE;

    companion object {
        fun create(advancePaymentAdvice: AdvancePaymentAdvice): ForecastStatus {
            return when {
                // A true forecastTooSmall yields OKAY whatever the amount is, and a missing range
                // or amount also falls through to OKAY.
                advancePaymentAdvice.forecastTooSmall() == true -> OKAY
                advancePaymentAdvice.forecastRange?.amount?.isLessThanZero() ?: false -> POSITIVE
                advancePaymentAdvice.forecastRange?.amount?.isMoreThanZero() ?: false -> NEGATIVE
                else -> OKAY
            }
        }
    }
}
