/*
 * Maps appliance code strings to a fixed set of enum constants, with UNKNOWN as the catch-all;
 * callers look constants up through fromCode rather than by constant name.
 */
package com.seldavan.enecoapp.shared.network.domain.breakdown.advices

import java.io.Serializable

enum class BreakdownAdviceApplianceType(val code: String) : Serializable {
    FREEZER("freezer"),
    FRIDGE("fridge"),
    VENTILATION_BOX("ventilation_box"),
    FLOOR_HEATING("floor_heating"),
    MECHANICAL_VENTILATION("mechanical_ventilation"),
    THERMOSTAT("thermostat"),
    RADIATOR("radiator"),
    GAS_BOILER("gas_boiler"),
    ELECTRIC_BOILER("electric_boiler"),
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
    UNKNOWN("unknown"),
    ;

    companion object {
        /**
         * Scans the constants in declaration order and returns the first whose code matches
         * ignoring case, so "Gas_Boiler" yields GAS_BOILER; a null or unlisted code matches
         * nothing and falls back to UNKNOWN.
         */
        fun fromCode(code: String?) = BreakdownAdviceApplianceType.values().firstOrNull {
            it.code.equals(code, ignoreCase = true)
        } ?: UNKNOWN
    }
}
