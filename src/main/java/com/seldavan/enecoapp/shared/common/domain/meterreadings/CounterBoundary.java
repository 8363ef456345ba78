/*
 * Holds a low and a high bound for a meter counter value and tests DecimalAmount readings against
 * them. When low exceeds high, the range wraps: it accepts values from low up to high plus low, or
 * from zero up to high.
 */
package com.seldavan.enecoapp.shared.common.domain.meterreadings;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CounterBoundary {
    private final int high;
    private final int low;

    public final boolean boundariesSwitched() {
        return this.low > this.high;
    }

    public final int getHigh() {
        return this.high;
    }

    public final int getLow() {
        return this.low;
    }

    public final boolean outsideHighBoundary(@NotNull DecimalAmount value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The test is strictly above high, so a value equal to high is not outside.
        return value.compareTo(this.high) > 0;
    }

    public final boolean outsideLowBoundary(@NotNull DecimalAmount value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.compareTo(this.low) < 0;
    }

    public final boolean withinBoundary(@NotNull DecimalAmount value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if(this.low <= this.high) {
            return value.compareTo(this.low) >= 0 && value.compareTo(this.high) <= 0;
        }

        // Example: with low 90 and high 10, the value 95 is accepted because it lies in 90..100,
        // and 5 is accepted because it lies in 0..10. The value 50 fits neither range and is
        // rejected.
        return value.compareTo(this.low) >= 0 && value.compareTo(this.high + this.low) <= 0
                || value.compareTo(this.high) <= 0 && value.compareTo(0) >= 0;
    }

    public CounterBoundary(int low, int high) {
        super();
        this.low = low;
        this.high = high;
    }
}
