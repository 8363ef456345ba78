/*
 * Defines appliance types, each with a sort order, a predicate over Appliances telling whether the
 * type is chosen, a flag for the energy profile selection and the codes that identify it. The
 * companion turns a code into a type and builds the gas, electric and full selection lists once,
 * from those flags and orders. It also groups the dryers and the cooling appliances.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel

enum class ApplianceTypeEnum(
    val order: Int,
    val isSelected: (Appliances) -> Boolean = { false },
    // whether this type is offered in the energy profile selection
    val includeInElmeVelSelection: Boolean = false,
    // codes that map to this appliance type in fromCode
    val codes: List<String> = emptyList()
) {
    // Order values repeat, as with the 40s and the 6s; sortedBy is stable, so tied types keep
    // their declaration order.
    AQUARIUM(200, { it.electric.aquarium == true }, true, listOf("aquarium")),
    DRYER_SELECTION(6, includeInElmeVelSelection = true),
    CONDENSER_DRYER(6,{ it.electric.condenserDryer == true }, true, listOf("condenser_dryer")),
    DISH_WASHER(40, { it.electric.dishWasher == true }, true, listOf("dish_washer")),
    ELECTRIC_BOILER(40, { it.electric.electricBoiler == true }, true, listOf("electric_boiler", "electric_boiler50", "electric_boiler80", "electric_boiler120")),
    ELECTRIC_COOKER(35, { it.electric.electricCooker == true }, true, listOf("electric_cooker")),
    ELECTRIC_HEATING(40, { it.electric.electricHeating == true }, true, listOf("electric_heating")),
    ELECTRIC_OVEN(30, { it.electric.electricOven == true }, true, listOf("electric_oven")),
    ELECTRIC_VEHICLE(45, { it.electric.electricVehicle == true }, true, listOf("electric_vehicle")),
    HEATPUMP_DRYER(7, { it.electric.heatpumpDryer == true }, true, listOf("heatpump_dryer")),
    MICROWAVE_OVEN(25, { it.electric.microwaveOven == true }, true, listOf("microwave_oven")),
    QUOOKER(50, { it.electric.quooker == true }, true, listOf("quooker")),
    WASHING_MACHINE(5, { it.electric.washingMachine == true }, true, listOf("washing_machine")),
    GAS_BOILER_HEATING(10, { it.gas.gasBoilerHeating == true }, true, listOf("gas_boiler")),
    GAS_BOILER_HOT_WATER(15, { it.gas.gasBoilerHotWater == true }, true, listOf("gas_boiler")),
    GAS_COOKER(5, { it.gas.gasCooker == true }, true, listOf("gas_cooker")),
    REFRIGERATOR(15, { it.electric.fridgeAndFreezerCount > 0 }, true, listOf("fridge")),
    FREEZER(20, { it.electric.fridgeAndFreezerCount > 0 }, true, listOf("freezer")),

    // appliance types not available in selection
    FLOOR_HEATING(-1, codes = listOf("floor_heating")),
    MECHANICAL_VENTILATION(-1, codes = listOf("mechanical_ventilation")),
    THERMOSTAT(-1, codes = listOf("thermostat")),
    RADIATOR(-1, codes = listOf("radiator")),
    UNKNOWN(-1, codes = listOf("unknown"));

    companion object {
        /**
         * Matching is exact and case-sensitive, unlike ApartmentType. Two gas boiler types share
         * the gas_boiler code, so the first declared, GAS_BOILER_HEATING, wins, and any unmatched
         * code gives UNKNOWN.
         */
        fun fromCode(code: String): ApplianceTypeEnum = ApplianceTypeEnum.values().firstOrNull { it.codes.contains(code) } ?: UNKNOWN

        /**
         * Must stay above electricAppliances, which reads it while initialising; sorted, it runs
         * GAS_COOKER (5), GAS_BOILER_HEATING (10), GAS_BOILER_HOT_WATER (15).
         */
        private val gasAppliances =
            listOf(GAS_COOKER, GAS_BOILER_HEATING, GAS_BOILER_HOT_WATER).sortedBy { it.order }

        /**
         * Leaves out the refrigerator and both concrete dryers, keeping DRYER_SELECTION and
         * FREEZER to stand for them; by order, WASHING_MACHINE (5) comes first, then
         * DRYER_SELECTION (6).
         */
        private val electricAppliances =
            values().filter { it !in gasAppliances }.filter { it.includeInElmeVelSelection }
                .filter { it != REFRIGERATOR }
                .filter { it != HEATPUMP_DRYER }
                .filter { it != CONDENSER_DRYER }
                .sortedBy { it.order }

        /**
         * Unsorted, in declaration order, and includes the gas types and the concrete dryers.
         */
        private val energyTypeAppliances =
            values().filter { it.includeInElmeVelSelection }

        fun getElectricAppliances() = electricAppliances
        fun getEnergyTypeAppliances() = energyTypeAppliances
        fun getGasAppliances() = gasAppliances

        fun isDryer(type: ApplianceTypeEnum) =
            type == HEATPUMP_DRYER || type == CONDENSER_DRYER || type == DRYER_SELECTION
        fun isFridgeOrFreezer(type: ApplianceTypeEnum) =
            type == FREEZER || type == REFRIGERATOR
    }
}
