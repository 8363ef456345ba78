/*
 * Label resources for electricity meter counters. A factory chooses the low or high label, and a
 * first, second or default variant, from a counter type and an optional reading order.
 */
package com.seldavan.enecoapp.common.extensions.domain;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.CounterTypeEnum;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum Electricity {
    LOW_DEFAULT(R.string.l_meterReadings_counterType_electricity_low),
    LOW_1(R.string.l_meterReadings_counterType_electricity_lowOne),
    LOW_2(R.string.l_meterReadings_counterType_electricity_lowTwo),
    HIGH_DEFAULT(R.string.l_meterReadings_counterType_electricity_high),
    HIGH_1(R.string.l_meterReadings_counterType_electricity_highOne),
    HIGH_2(R.string.l_meterReadings_counterType_electricity_highTwo);
    
    @NotNull
    public static final Companion Companion;
    /**
     * String resource id of the counter's label, read directly by callers.
     */
    public final int labelResId;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Used by the static initialiser, which passes null; the marker is ignored and the private
         * constructor does the work.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public static Electricity create(@NotNull CounterTypeEnum counterTypeEnum, @Nullable Integer readingOrder) {
            Intrinsics.checkNotNullParameter(counterTypeEnum, "counterTypeEnum");
            if (counterTypeEnum == CounterTypeEnum.ELECTRICITY_LOW) {
                if (readingOrder == null || readingOrder.intValue() != 1) {
                    return (readingOrder == null || readingOrder.intValue() != 2) ? Electricity.LOW_DEFAULT : Electricity.LOW_2;
                }
                return Electricity.LOW_1;
            } else if (readingOrder == null || readingOrder.intValue() != 1) {
                return (readingOrder == null || readingOrder.intValue() != 2) ? Electricity.HIGH_DEFAULT : Electricity.HIGH_2;
            } else {
                return Electricity.HIGH_1;
            }
        }
    }

    static {
        Companion = new Companion(null);
    }

    private Electricity(int labelResId) {
        this.labelResId = labelResId;
    }
}
