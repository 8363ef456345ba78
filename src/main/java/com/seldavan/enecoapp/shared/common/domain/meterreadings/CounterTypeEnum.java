/*
 * Names the counter kinds a meter reading can have, each tied to a string type, and maps each kind
 * to an EnergyType. Companion.create turns a string into a constant and falls back to UNKNOWN.
 * getEnergyType groups the electricity, redelivery and warmth variants into single energy types.
 */
package com.seldavan.enecoapp.shared.common.domain.meterreadings;

import com.seldavan.enecoapp.shared.common.util.EnergyType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

import kotlin.NoWhenBranchMatchedException;

public enum CounterTypeEnum {
    GAS("Gas"), ELECTRICITY_SINGLE("ElectricitySingle"), ELECTRICITY_LOW("ElectricityLow"), ELECTRICITY_HIGH("ElectricityHigh"), ELECTRICITY_REDELIVERY_LOW("ElectricityRedeliveryLow"), ELECTRICITY_REDELIVERY_HIGH("ElectricityRedeliveryHigh"), WARMTH("Warmth"), WARMTH_GJ("WarmthGJ"), WARMTH_M3("WarmthM3"), WATER("Water"), UNKNOWN("Unknown");

    public static final class Companion {
        /**
         * Compares case-insensitively with each constant's type in declaration order, so "gas" and
         * "GAS" both give GAS. A string that matches no type yields UNKNOWN, never null, and
         * "unknown" itself also maps to UNKNOWN.
         */
        @NotNull
        public final CounterTypeEnum create(@NotNull String type) {
            Intrinsics.checkNotNullParameter(type, "type");
            for(CounterTypeEnum counterType : CounterTypeEnum.values()) {
                if(StringsKt.equals(counterType.getType(), type, true)) {
                    return counterType;
                }
            }

            return CounterTypeEnum.UNKNOWN;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @NotNull
    public static final Companion Companion;
    @NotNull
    private final String type;

    @Nullable
    public final EnergyType getEnergyType() {
        // The three electricity counters collapse to ELECTRICITY and the three warmth counters to
        // WARMTH, so the tariff or unit detail is dropped here.
        switch(this) {
            case GAS: {
                return EnergyType.GAS;
            }
            case ELECTRICITY_SINGLE:
            case ELECTRICITY_LOW:
            case ELECTRICITY_HIGH: {
                return EnergyType.ELECTRICITY;
            }
            case ELECTRICITY_REDELIVERY_LOW:
            case ELECTRICITY_REDELIVERY_HIGH: {
                return EnergyType.REDELIVERY;
            }
            case WARMTH:
            case WARMTH_GJ:
            case WARMTH_M3: {
                return EnergyType.WARMTH;
            }
            case WATER: {
                return EnergyType.TAPWATER;
            }
            // UNKNOWN has no energy type, which is why the result is nullable.
            case UNKNOWN: {
                return null;
            }
            // This is unreachable while every constant has its own case above; a constant added
            // without a case would throw here.
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    static {
        Companion = new Companion(null);
    }

    private CounterTypeEnum(String type) {
        this.type = type;
    }
}
