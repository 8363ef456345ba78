package com.seldavan.enecoapp.shared.common.domain.advancepayment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public enum ForecastStatus {
    OKAY,
    NEGATIVE,
    POSITIVE;

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** A negative forecast amount maps to POSITIVE and a positive one to NEGATIVE. */
        @NotNull
        public final ForecastStatus create(@NotNull AdvancePaymentAdvice advancePaymentAdvice) {
            Intrinsics.checkNotNullParameter(advancePaymentAdvice, "advancePaymentAdvice");
            // A forecast marked too small is OKAY before the amount is checked; a null range or
            // amount, or exactly zero, is OKAY as well.
            return Intrinsics.areEqual(advancePaymentAdvice.forecastTooSmall(), Boolean.TRUE) ? OKAY
                    : advancePaymentAdvice.getForecastRange() != null && advancePaymentAdvice.getForecastRange().getAmount() != null && advancePaymentAdvice.getForecastRange().getAmount().isLessThanZero() ? POSITIVE
                    : advancePaymentAdvice.getForecastRange() != null && advancePaymentAdvice.getForecastRange().getAmount() != null && advancePaymentAdvice.getForecastRange().getAmount().isMoreThanZero() ? NEGATIVE : OKAY;
        }
    }
}
