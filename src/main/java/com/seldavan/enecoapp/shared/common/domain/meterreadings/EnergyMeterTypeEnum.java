/*
 * Lists the four meter kinds with lowercase codes, parses codes back into constants and gives each
 * kind a display name from the shared Localization. Companion.create returns null for an unknown
 * code, unlike the counter and grid operator enums, which fall back to UNKNOWN. Callers must
 * therefore handle a missing result.
 */
package com.seldavan.enecoapp.shared.common.domain.meterreadings;

import com.seldavan.enecoapp.shared.common.localization.Localization;
import com.seldavan.enecoapp.shared.common.localization.MultiLocalizationKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

import kotlin.NoWhenBranchMatchedException;

public enum EnergyMeterTypeEnum {
    ELECTRICITY("electricity"), GAS("gas"), WARMTH("warmth"), TAPWATER("tapwater");

    public static final class Companion {
        @Nullable
        public final EnergyMeterTypeEnum create(@NotNull String code) {
            Intrinsics.checkNotNullParameter(code, "code");
            for(EnergyMeterTypeEnum meterType : EnergyMeterTypeEnum.values()) {
                if(StringsKt.equals(meterType.getCode(), code, true)) {
                    return meterType;
                }
            }

            return null;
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
    private final String code;

    @NotNull
    public final String getCode() {
        return this.code;
    }

    @NotNull
    public final String getLocalizedName() {
        switch(this) {
            case ELECTRICITY: {
                return MultiLocalizationKt.name(Localization.Companion.getProducts().getType().getElectricity());
            }
            case GAS: {
                return MultiLocalizationKt.name(Localization.Companion.getProducts().getType().getGas());
            }
            case WARMTH: {
                return MultiLocalizationKt.name(Localization.Companion.getProducts().getType().getWarmth());
            }
            // TAPWATER takes its name from the warmtapwater entry of the product types.
            case TAPWATER: {
                return MultiLocalizationKt.name(Localization.Companion.getProducts().getType().getWarmtapwater());
            }
            // This is unreachable while all four constants have cases above.
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    static {
        Companion = new Companion(null);
    }

    private EnergyMeterTypeEnum(String code) {
        this.code = code;
    }
}
