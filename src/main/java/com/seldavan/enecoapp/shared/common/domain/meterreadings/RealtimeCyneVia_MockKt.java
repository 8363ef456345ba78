/*
 * Supplies four fixed CyneViaSummary samples as extension getters on its companion. Each has id
 * "1" and three CurrencyAmount values built the same way, differing only in the amounts.
 */
package com.seldavan.enecoapp.shared.common.domain.meterreadings;

import com.seldavan.enecoapp.shared.common.domain.common.CurrencyAmount;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RealtimeCyneVia_MockKt {

    @NotNull
    public static final CyneViaSummary getPaidExact(@NotNull CyneViaSummary.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return new CyneViaSummary("1", new CurrencyAmount(17_105L, 0, null, 6, null), new CurrencyAmount(17_105L, 0, null, 6, null), new CurrencyAmount(0L, 0, null, 6, null));
    }

    @NotNull
    public static final CyneViaSummary getPaidTooLittle(@NotNull CyneViaSummary.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        // 21,665 − 17,105 = 4,560.
        return new CyneViaSummary("1", new CurrencyAmount(21_665L, 0, null, 6, null), new CurrencyAmount(17_105L, 0, null, 6, null), new CurrencyAmount(4_560L, 0, null, 6, null));
    }

    @NotNull
    public static final CyneViaSummary getPaidTooMuch(@NotNull CyneViaSummary.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        // 12,545 − 17,105 = −4,560, the same gap as getPaidTooLittle with the sign flipped.
        return new CyneViaSummary("1", new CurrencyAmount(12_545L, 0, null, 6, null), new CurrencyAmount(17_105L, 0, null, 6, null), new CurrencyAmount(-4_560L, 0, null, 6, null));
    }

    @NotNull
    public static final CyneViaSummary getPaidWayTooMuch(@NotNull CyneViaSummary.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        // The first amount is negative here: −7,455 − 17,105 = −24,560.
        return new CyneViaSummary("1", new CurrencyAmount(-7_455L, 0, null, 6, null), new CurrencyAmount(17_105L, 0, null, 6, null), new CurrencyAmount(-24_560L, 0, null, 6, null));
    }
}
