/*
 * Display units picked by denotated. getLocalizedName reads each unit's label from the localized
 * unit tables, with electricity units, warmth units and gas each drawing on their own table.
 */
package com.seldavan.enecoapp.shared.common.util;

import com.seldavan.enecoapp.shared.common.localization.Localization;
import com.seldavan.enecoapp.shared.common.localization.MultiLocalizationKt;

import org.jetbrains.annotations.NotNull;

import kotlin.NoWhenBranchMatchedException;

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
        // GIGAWATT_HOUR and GIGAJOULE both call t9, but on different tables (electricity and
        // warmth), so their labels differ.
        switch (this) {
            case KILOWATT_HOUR:
                name = MultiLocalizationKt.t3(Localization.Companion.getUnit().getElectricity());
                break;
            case MEGAWATT_HOUR:
                name = MultiLocalizationKt.t6(Localization.Companion.getUnit().getElectricity());
                break;
            case GIGAWATT_HOUR:
                name = MultiLocalizationKt.t9(Localization.Companion.getUnit().getElectricity());
                break;
            case GIGAJOULE:
                name = MultiLocalizationKt.t9(Localization.Companion.getUnit().getWarmth());
                break;
            case TERAJOULE:
                name = MultiLocalizationKt.t12(Localization.Companion.getUnit().getWarmth());
                break;
            case PETAJOULE:
                name = MultiLocalizationKt.t15(Localization.Companion.getUnit().getWarmth());
                break;
            case GAS:
                // GAS takes its label straight from the unit table rather than from a sub-table.
                name = MultiLocalizationKt.gas(Localization.Companion.getUnit());
                break;
            default:
                // Unreachable for the seven constants; it only completes the switch.
                throw new NoWhenBranchMatchedException();
        }

        return name;
    }
}
