package com.seldavan.enecoapp.shared.common.domain.advancepayment

enum class ForecastStatus {
    OKAY,
    NEGATIVE,
    POSITIVE;

    companion object {
        /** A negative forecast amount maps to POSITIVE and a positive one to NEGATIVE. */
        fun create(advancePaymentAdvice: AdvancePaymentAdvice): ForecastStatus = when {
            // A forecast marked too small is OKAY before the amount is checked; a null range or
            // amount, or exactly zero, is OKAY as well.
            advancePaymentAdvice.forecastTooSmall() == true -> OKAY
            advancePaymentAdvice.forecastRange?.amount?.isLessThanZero() == true -> POSITIVE
            advancePaymentAdvice.forecastRange?.amount?.isMoreThanZero() == true -> NEGATIVE
            else -> OKAY
        }
    }
}
