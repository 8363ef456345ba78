/*
 * Catalogues household appliances, each with a sort order, a predicate that tests an Appliances
 * object for that appliance, a flag for inclusion in the ElmeVel selection, and the string codes
 * it is known by. The companion derives gas, electric and selection lists from these constants
 * once, when it initialises. It also resolves incoming codes back to a constant and groups related
 * types.
 */
package com.seldavan.enecoapp.shared.network.domain.elmevel

/**
 * An order of -1 marks types outside the selection. isSelected defaults to false, so a type
 * without a predicate never counts as present.
 */
enum class ApplianceTypeEnum(val order: Int,
                             val isSelected: (Appliances) -> Boolean = { false },
                             val includeInElmeVelSelection: Boolean = false,
                             val codes: List<String> = emptyList()) {
    // Declaration order matters: fromCode returns the first constant whose codes contain the code,
    // so "gas_boiler" resolves to GAS_BOILER_HEATING and never to GAS_BOILER_HOT_WATER.
    AQUARIUM(
        200,
        { it.electric.aquarium == true },
        true,
        listOf("aquarium")
    ),
    DRYER_SELECTION(
        6,
        includeInElmeVelSelection = true
    ),
    CONDENSER_DRYER(
        6,
        { it.electric.condenserDryer },
        true,
        listOf("condenser_dryer")
    ),
    DISH_WASHER(
        40,
        { it.electric.dishWasher },
        true,
        listOf("dish_washer")
    ),
    ELECTRIC_BOILER(
        40,
        { it.electric.electricBoiler == true },
        true,
        listOf("electric_boiler", "electric_boiler50", "electric_boiler80", "electric_boiler120")
    ),
    ELECTRIC_COOKER(
        35,
        { it.electric.electricCooker },
        true,
        listOf("electric_cooker")
    ),
    ELECTRIC_HEATING(
        40,
        { it.electric.electricHeating },
        true,
        listOf("electric_heating")
    ),
    ELECTRIC_OVEN(
        30,
        { it.electric.electricOven },
        true,
        listOf("electric_oven")
    ),
    ELECTRIC_VEHICLE(
        45,
        { it.electric.electricVehicle },
        true,
        listOf("electric_vehicle")
    ),
    HEATPUMP_DRYER(
        7,
        { it.electric.heatpumpDryer },
        true,
        listOf("heatpump_dryer")
    ),
    MICROWAVE_OVEN(
        25,
        { it.electric.microwaveOven == true },
        true,
        listOf("microwave_oven")
    ),
    QUOOKER(
        50,
        { it.electric.quooker == true },
        true,
        listOf("quooker")
    ),
    WASHING_MACHINE(
        5,
        { it.electric.washingMachine },
        true,
        listOf("washing_machine")
    ),

    // Gas Appliances
    GAS_BOILER_HEATING(
        10,
        { it.gas.gasBoilerHeating },
        true,
        listOf("gas_boiler")
    ),
    GAS_BOILER_HOT_WATER(
        15,
        { it.gas.gasBoilerHotWater },
        true,
        listOf("gas_boiler")
    ),
    GAS_COOKER(
        5,
        { it.gas.gasCooker },
        true,
        listOf("gas_cooker")
    ),
    REFRIGERATOR(
        15,
        { it.electric.fridgeAndFreezerCount > 0 },
        true,
        listOf("fridge")
    ),
    FREEZER(
        20,
        { it.electric.fridgeAndFreezerCount > 0 },
        true,
        listOf("freezer")
    ),
    FLOOR_HEATING(
        -1,
        includeInElmeVelSelection = false,
        codes = listOf("floor_heating")
    ),
    MECHANICAL_VENTILATION(
        -1,
        includeInElmeVelSelection = false,
        codes = listOf("mechanical_ventilation")
    ),
    THERMOSTAT(
        -1,
        includeInElmeVelSelection = false,
        codes = listOf("thermostat")
    ),
    RADIATOR(
        -1,
        includeInElmeVelSelection = false,
        codes = listOf("radiator")
    ),
    UNKNOWN(
        -1,
        includeInElmeVelSelection = false,
        codes = listOf("unknown")
    );

    companion object {
        /**
         * After sorting this is GAS_COOKER (5), GAS_BOILER_HEATING (10), GAS_BOILER_HOT_WATER
         * (15).
         */
        val gasAppliances: List<ApplianceTypeEnum> = listOf(
            GAS_COOKER,
            GAS_BOILER_HEATING,
            GAS_BOILER_HOT_WATER
        ).sortedBy { it.order }

        /**
         * Relies on gasAppliances being initialised first, which holds because it is declared
         * above. Dropping the two concrete dryers and REFRIGERATOR leaves DRYER_SELECTION and
         * FREEZER as the single dryer and cold-storage entries; WASHING_MACHINE (5) sorts first.
         */
        val electricAppliances = values()
            .filter { !gasAppliances.contains(it) }
            .filter { it.includeInElmeVelSelection }
            .filter { it != REFRIGERATOR }
            .filter { it != HEATPUMP_DRYER }
            .filter { it != CONDENSER_DRYER }
            .sortedBy { it.order }

        /**
         * Left in declaration order; unlike electricAppliances it keeps the gas types, both
         * concrete dryers and REFRIGERATOR.
         */
        val energyTypeAppliances = values().filter { it.includeInElmeVelSelection }

        /**
         * Exact, case-sensitive match; no match falls back to UNKNOWN rather than null.
         */
        fun fromCode(code: String): ApplianceTypeEnum {
            values().forEach { enum ->
                if(enum.codes.contains(code)) {
                    return enum
                }
            }
            return UNKNOWN
        }

        /**
         * DRYER_SELECTION counts alongside the two concrete dryer types.
         */
        fun isDryer(type: ApplianceTypeEnum): Boolean {
            return type == HEATPUMP_DRYER || type == CONDENSER_DRYER || type == DRYER_SELECTION
        }

        /**
         * Both share the fridgeAndFreezerCount > 0 predicate, so they are selected together.
         */
        fun isFridgeOrFreezer(type: ApplianceTypeEnum): Boolean {
            return type == FREEZER || type == REFRIGERATOR
        }
    }
}
