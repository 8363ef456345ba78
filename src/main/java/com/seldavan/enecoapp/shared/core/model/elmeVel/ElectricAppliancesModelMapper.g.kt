/*
 * Converts ElectricAppliances into its network model by passing thirteen fields positionally, so
 * their order must match the constructor's parameters.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

fun ElectricAppliances.toNetworkModel() =
    ElectricAppliancesNetworkModel(
        aquarium, condenserDryer, dishWasher, electricBoiler, electricCooker, electricHeating,
        electricOven, electricVehicle, fridgeAndFreezerCount, heatpumpDryer, microwaveOven, quooker,
        washingMachine
    )
