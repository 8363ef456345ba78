/*
 * Models a household's electric appliances as serializable flags plus a fridge/freezer count, and
 * rebuilds them from a list of selected appliance types.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel

import kotlinx.serialization.Serializable

/**
 * Missing JSON keys fall back to these defaults, so aquarium, electricBoiler, microwaveOven and
 * quooker stay null, meaning unknown rather than absent.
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
    val washingMachine: Boolean = false,
) {

    /**
     * Each flag becomes true only when its type appears in the list, so duplicates change nothing
     * and an empty list sets all flags false. For example, [DISH_WASHER, QUOOKER] with count 2
     * gives dishWasher and quooker true, all other flags false, and fridgeAndFreezerCount 2.
     */
    fun update(appliances: List<ApplianceTypeEnum>, fridgeFreezerCount: Int): ElectricAppliances {
        // Every property is replaced, so the receiver's values never affect the result and the
        // nullable flags come back non-null.
        return copy(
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
