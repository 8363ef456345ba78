/*
 * Supplies one fixed sample AdvancePayment, built fresh on each call. It has a date string and an
 * amount of 20000.
 */
package com.seldavan.enecoapp.shared.common.domain.advancepayment;

import com.seldavan.enecoapp.shared.common.domain.common.CurrencyAmount;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import uk.a0_2;

public final class AdvancePayment_MockKt {
    @NotNull
    public static final AdvancePayment getAny(@NotNull AdvancePayment.Companion companion) {
        // Rejects a null Companion receiver before building the sample.
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return new AdvancePayment("2019-06-01", new CurrencyAmount(20000L, 0, null, 6, null), a0_2.a);
    }
}
