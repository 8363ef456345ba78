package com.seldavan.enecoapp.shared.common.util;

import com.seldavan.enecoapp.shared.common.localization.L;
import com.seldavan.enecoapp.shared.common.localization.MultiLocalizationKt;

import org.jetbrains.annotations.NotNull;

import tk.NoWhenBranchMatchedException;

public enum Denotation {
    KILOWATT_HOUR,
    MEGAWATT_HOUR,
    GIGAWATT_HOUR,
    GIGAJOULE,
    TERAJOULE,
    PETAJOULE,
    GAS;

    @NotNull
    public final String getLocalizedName() {
        String name;
        switch (this) {
            case KILOWATT_HOUR:
                name = MultiLocalizationKt.t3(L.Companion.getUnit().getElectricity());
                break;
            case MEGAWATT_HOUR:
                name = MultiLocalizationKt.t6(L.Companion.getUnit().getElectricity());
                break;
            case GIGAWATT_HOUR:
                name = MultiLocalizationKt.t9(L.Companion.getUnit().getElectricity());
                break;
            case GIGAJOULE:
                name = MultiLocalizationKt.t9(L.Companion.getUnit().getWarmth());
                break;
            case TERAJOULE:
                name = MultiLocalizationKt.t12(L.Companion.getUnit().getWarmth());
                break;
            case PETAJOULE:
                name = MultiLocalizationKt.t15(L.Companion.getUnit().getWarmth());
                break;
            case GAS:
                name = MultiLocalizationKt.gas(L.Companion.getUnit());
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return name;
    }
}
