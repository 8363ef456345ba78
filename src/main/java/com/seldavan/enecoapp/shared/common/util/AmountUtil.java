/*
 * Singleton that turns a CurrencyAmount into a pair of lower and upper EUR bounds 2500 raw units
 * apart, or into a zero-to-zero pair at scale 2 for zero.
 */
package com.seldavan.enecoapp.shared.common.util;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import kotlin.Pair;

public final class AmountUtil {
    @NotNull
    public static final AmountUtil INSTANCE = new AmountUtil();

    @NotNull
    public final Pair<CurrencyAmount, CurrencyAmount> getRange(@NotNull CurrencyAmount amount, boolean filterNegativeValues) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Pair<CurrencyAmount, CurrencyAmount> range;
        if (amount.isZero()) {
            range = new Pair<>(new CurrencyAmount(0L, 2, "EUR"), new CurrencyAmount(0L, 2, "EUR"));
        } else {
            long absValue = Math.abs(amount.getValue());
            // Small non-zero amounts count as 100
            long value = 100L;
            // Small negative values also become +100, so -50 yields 0 to 2500 even without
            // filtering.
            if (!(1L <= absValue && absValue < 100L)) {
                value = amount.getValue();
            }
            long adjusted = filterNegativeValues ? Math.abs(value) : value;

            // Upper bound is the value rounded up to a step of 2500, lower bound one step below
            long step = 2500;
            // Adding 2400 and then truncating: 3000 gives 5400/2500 = 2, upper 5000, range 2500 to
            // 5000; 2550 gives 4950/2500 = 1, upper 2500; unfiltered -3000 gives -600/2500 = 0,
            // range -2500 to 0.
            long upper = (adjusted + 2400) / step * step;
            range = new Pair<>(new CurrencyAmount(upper - step, amount.getScale(), "EUR"), new CurrencyAmount(upper, amount.getScale(), "EUR"));
        }

        return range;
    }

    private AmountUtil() {
    }
}
