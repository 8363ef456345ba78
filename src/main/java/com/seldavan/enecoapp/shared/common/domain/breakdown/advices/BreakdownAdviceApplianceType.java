/*
 * Enumerates appliance kinds, each tied to a lowercase snake_case code string, and resolves a code
 * back to its constant through the companion's fromCode, which compares codes ignoring case and
 * returns UNKNOWN when nothing matches.
 */
package com.seldavan.enecoapp.shared.common.domain.breakdown.advices;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum BreakdownAdviceApplianceType {

    FREEZER("freezer"),
    FRIDGE("fridge"),
    VENTILATION_BOX("ventilation_box"),
    FLOOR_HEATING("floor_heating"),
    MECHANICAL_VENTILATION("mechanical_ventilation"),
    THERMOSTAT("thermostat"),
    RADIATOR("radiator"),
    GAS_BOILER("gas_boiler"),
    ELECTRIC_BOILER("electric_boiler"),
    /**
     * The sized boiler codes are separate whole strings, so fromCode("electric_boiler") returns
     * ELECTRIC_BOILER and never a sized variant, because matching compares whole strings, not
     * prefixes.
     */
    ELECTRIC_BOILER50("electric_boiler50"),
    ELECTRIC_BOILER80("electric_boiler80"),
    ELECTRIC_BOILER120("electric_boiler120"),
    HEATPUMP_DRYER("heatpump_dryer"),
    CONDENSER_DRYER("condenser_dryer"),
    DISH_WASHER("dish_washer"),
    WASHING_MACHINE("washing_machine"),
    AQUARIUM("aquarium"),
    ELECTRIC_COOKER("electric_cooker"),
    ELECTRIC_HEATING("electric_heating"),
    ELECTRIC_OVEN("electric_oven"),
    ELECTRIC_VEHICLE("electric_vehicle"),
    MICROWAVE_OVEN("microwave_oven"),
    QUOOKER("quooker"),
    GAS_COOKER("gas_cooker"),
    /**
     * The code "unknown" resolves to this constant by a real match, which gives the same result as
     * the fallback.
     */
    UNKNOWN("unknown");


    @NotNull
    private final String code;

    BreakdownAdviceApplianceType(String code) {
        this.code = code;
    }

    @NotNull
    public final String getCode() {
        return code;
    }



    @NotNull
    public static final Companion Companion = new Companion(null);

     public static final class Companion {
        // Case-insensitive lookup; falls back to UNKNOWN when no code matches.
        @NotNull
        public final BreakdownAdviceApplianceType fromCode(@Nullable String code) {
            for (BreakdownAdviceApplianceType type : BreakdownAdviceApplianceType.values()) {
                // A null code never equals the non-null constant codes, so null falls through to
                // UNKNOWN; "FRIDGE" matches FRIDGE because ignoreCase is true.
                if (StringsKt.equals(type.getCode(), code, true)) {
                    return type;
                }
            }
            return BreakdownAdviceApplianceType.UNKNOWN;
        }

        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
