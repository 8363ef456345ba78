/*
 * Builds fixed sample AdvancePaymentAdvice values as static helpers on
 * AdvancePaymentAdvice.Companion. The helpers use the same date strings and second amount of
 * 20000. They differ in the first amount, the StatusToggles flags and the status argument. Each
 * helper checks its receiver first, then returns a fresh instance, so callers never share state
 * between calls.
 */
package com.seldavan.enecoapp.shared.common.domain.advancepayment;

import com.seldavan.enecoapp.shared.common.domain.common.CurrencyAmount;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import uk.a0_2;

public final class AdvancePaymentAdvice_MockKt {
    @NotNull
    public static final AdvancePaymentAdvice getNegative(@NotNull AdvancePaymentAdvice.Companion companion) {
        // Rejects a null receiver before any object is built.
        Intrinsics.checkNotNullParameter(companion, "<this>");
        String str2 = "2019-07-01";

        // The first amount of 19000 is below the second amount of 20000. This is the only fixture
        // here where the first amount is the lower one.
        return new AdvancePaymentAdvice(str2,
                new CurrencyAmount(19000L, 0, null, 6, null),
                new CurrencyAmount(20000L, 0, null, 6, null),
                2,
                null,
                new StatusToggles(true, true, false),
                null,
                null,
                null,
                "2021-12-05",
                a0_2.a,
                null,
                2496,
                null);
    }

    @NotNull
    public static final AdvancePaymentAdvice getNeutral(@NotNull AdvancePaymentAdvice.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        // Both amounts are 20000, so this sits between getNegative at 19000 and getPositive at
        // 21000.
        return new AdvancePaymentAdvice("2019-07-01", new CurrencyAmount(20000L, 0, null, 6, null), new CurrencyAmount(20000L, 0, null, 6, null), 2, null, new StatusToggles(true, true, false), null, null, null, "2021-12-05", a0_2.a, null, 2496, null);
    }

    @NotNull
    public static final AdvancePaymentAdvice getNewCustomer(@NotNull AdvancePaymentAdvice.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        // Uses the same amounts as getPositive, but sets all three StatusToggles to false and
        // passes the NEWCUSTOMER advice status code instead of null.
        return new AdvancePaymentAdvice("2019-07-01", new CurrencyAmount(21000L, 0, null, 6, null), new CurrencyAmount(20000L, 0, null, 6, null), 2, null, new StatusToggles(false, false, false), null, null, null, "2021-12-05", a0_2.a, AdviceStatus.NEWCUSTOMER.getCode(), 448, null);
    }

    @NotNull
    public static final AdvancePaymentAdvice getPositive(@NotNull AdvancePaymentAdvice.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        // The first amount of 21000 is above the second amount of 20000, with all other arguments
        // matching getNeutral.
        return new AdvancePaymentAdvice("2019-07-01", new CurrencyAmount(21000L, 0, null, 6, null), new CurrencyAmount(20000L, 0, null, 6, null), 2, null, new StatusToggles(true, true, false), null, null, null, "2021-12-05", a0_2.a, null, 2496, null);
    }
}
