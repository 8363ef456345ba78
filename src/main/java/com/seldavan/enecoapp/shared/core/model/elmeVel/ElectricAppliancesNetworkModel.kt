/*
 * Holds the appliance answers decoded from JSON and copies them unchanged into either the stored
 * model or the domain model, so a key missing from the JSON stays null in both targets through the
 * default null values.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

import kotlinx.serialization.Serializable

/**
 * JSON serializable network model of the [ElectricAppliances].
 */
@Serializable
data class ElectricAppliancesNetworkModel(
    val aquarium: Boolean? = null,
    val condenserDryer: Boolean? = null,
    val dishWasher: Boolean? = null,
    val electricBoiler: Boolean? = null,
    val electricCooker: Boolean? = null,
    val electricHeating: Boolean? = null,
    val electricOven: Boolean? = null,
    val electricVehicle: Boolean? = null,
    val fridgeAndFreezerCount: Int? = null,
    val heatpumpDryer: Boolean? = null,
    val microwaveOven: Boolean? = null,
    val quooker: Boolean? = null,
    val washingMachine: Boolean? = null
) {

    /**
     * Function to provide a [ElectricAppliancesDatabaseModel] instance for an [ElectricAppliancesNetworkModel].
     *
     * @return [ElectricAppliancesDatabaseModel]
     */
    fun toDatabaseModel(): ElectricAppliancesDatabaseModel {
        // The model is made with its no-argument constructor and then filled field by field inside
        // also, which returns that same filled instance.
        return ElectricAppliancesDatabaseModel().also { model ->
            model.aquarium = aquarium
            model.condenserDryer = condenserDryer
            model.dishWasher = dishWasher
            model.electricBoiler = electricBoiler
            model.electricCooker = electricCooker
            model.electricHeating = electricHeating
            model.electricOven = electricOven
            model.electricVehicle = electricVehicle
            // The count is copied with no range check, so a negative value or null passes through
            // unchanged.
            model.fridgeAndFreezerCount = fridgeAndFreezerCount
            model.heatpumpDryer = heatpumpDryer
            model.microwaveOven = microwaveOven
            model.quooker = quooker
            model.washingMachine = washingMachine
        }
    }

    /**
     * Each of the thirteen values is handed on directly, with no defaults or checks added.
     */
    fun toDomainModel(): ElectricAppliances {
        // Named arguments keep each value bound to its matching parameter, whatever the
        // constructor's parameter order is.
        return ElectricAppliances(
            aquarium = aquarium,
            condenserDryer = condenserDryer,
            dishWasher = dishWasher,
            electricBoiler = electricBoiler,
            electricCooker = electricCooker,
            electricHeating = electricHeating,
            electricOven = electricOven,
            electricVehicle = electricVehicle,
            fridgeAndFreezerCount = fridgeAndFreezerCount,
            heatpumpDryer = heatpumpDryer,
            microwaveOven = microwaveOven,
            quooker = quooker,
            washingMachine = washingMachine
        )
    }
}
