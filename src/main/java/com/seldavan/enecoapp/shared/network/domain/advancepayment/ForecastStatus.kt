/*
 * Maps an advance payment advice to one of three forecast statuses through create.
 */
package com.seldavan.enecoapp.shared.network.domain.advancepayment

enum class ForecastStatus {
    OKAY, NEGATIVE, POSITIVE;

    companion object {
        /**
         * Checks run in order: forecastTooSmall true gives OKAY, a below-zero amount POSITIVE, an
         * above-zero amount NEGATIVE; a null range, null amount or zero gives OKAY.
         */
        fun create(advancePaymentAdvice: AdvancePaymentAdvice): ForecastStatus = when {
            advancePaymentAdvice.forecastTooSmall() == true -> OKAY
            advancePaymentAdvice.forecastRange?.amount?.isLessThanZero == true -> POSITIVE
            advancePaymentAdvice.forecastRange?.amount?.isMoreThanZero == true -> NEGATIVE
            else -> OKAY
        }
    }
}
