/*
 * Holds a serializable set of electric appliance flags plus a fridge and freezer count, and
 * rebuilds every flag from a list of selected appliance types.
 */
package com.seldavan.enecoapp.shared.network.domain.elmevel

import kotlinx.serialization.Serializable

/**
 * Four flags are nullable and default to null, so "not answered" can differ from false; the rest
 * default to false or zero when missing from serialized input.
 */
@Serializable
data class ElectricAppliances(
    val aquarium: Boolean? = null,
    val condenserDryer: Boolean = false,
    val dishWasher: Boolean = false,
    val electricBoiler: Boolean? = null,
    val electricCooker: Boolean = false,
    val electricHeating: Boolean = false,
    val electricOven: Boolean = false,
    val electricVehicle: Boolean = false,
    val fridgeAndFreezerCount: Int = 0,
    val heatpumpDryer: Boolean = false,
    val microwaveOven: Boolean? = null,
    val quooker: Boolean? = null,
    val washingMachine: Boolean = false
) {
    /**
     * An empty list clears every flag, duplicates change nothing, and the count is stored
     * unchecked.
     */
    fun update(
        appliances: List<ApplianceTypeEnum>,
        fridgeFreezerCount: Int
    ): ElectricAppliances {
        // Example: [DISH_WASHER, QUOOKER] with count 2 gives a new instance with dishWasher and
        // quooker true, fridgeAndFreezerCount 2, and all other flags false, including formerly
        // null ones; the receiver is unchanged.
        return this.copy(
            aquarium = appliances.contains(ApplianceTypeEnum.AQUARIUM),
            condenserDryer = appliances.contains(ApplianceTypeEnum.CONDENSER_DRYER),
            dishWasher = appliances.contains(ApplianceTypeEnum.DISH_WASHER),
            electricBoiler = appliances.contains(ApplianceTypeEnum.ELECTRIC_BOILER),
            electricCooker = appliances.contains(ApplianceTypeEnum.ELECTRIC_COOKER),
            electricHeating = appliances.contains(ApplianceTypeEnum.ELECTRIC_HEATING),
            electricOven = appliances.contains(ApplianceTypeEnum.ELECTRIC_OVEN),
            electricVehicle = appliances.contains(ApplianceTypeEnum.ELECTRIC_VEHICLE),
            fridgeAndFreezerCount = fridgeFreezerCount,
            heatpumpDryer = appliances.contains(ApplianceTypeEnum.HEATPUMP_DRYER),
            microwaveOven = appliances.contains(ApplianceTypeEnum.MICROWAVE_OVEN),
            quooker = appliances.contains(ApplianceTypeEnum.QUOOKER),
            washingMachine = appliances.contains(ApplianceTypeEnum.WASHING_MACHINE)
        )
    }
}
