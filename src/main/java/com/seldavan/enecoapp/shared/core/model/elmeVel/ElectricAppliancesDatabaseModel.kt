/*
 * Stores appliance answers as a Realm embedded object, which exists only inside a parent object,
 * and copies them into the ElectricAppliances domain model.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

import io.realm.kotlin.types.EmbeddedRealmObject

/**
 * ElectricAppliancesDatabaseModel db model class
 */
class ElectricAppliancesDatabaseModel : EmbeddedRealmObject {
    /**
     * Every field defaults to null so an unset answer stays distinct from false, and the defaults
     * give Realm its no-argument constructor.
     */
    var aquarium: Boolean? = null
    var condenserDryer: Boolean? = null
    var dishWasher: Boolean? = null
    var electricBoiler: Boolean? = null
    var electricCooker: Boolean? = null
    var electricHeating: Boolean? = null
    var electricOven: Boolean? = null
    var electricVehicle: Boolean? = null
    /**
     * The only numeric field, a count rather than a yes/no flag, and also null when unknown.
     */
    var fridgeAndFreezerCount: Int? = null
    var heatpumpDryer: Boolean? = null
    var microwaveOven: Boolean? = null
    var quooker: Boolean? = null
    var washingMachine: Boolean? = null

  /**
   * Passes each value through unchanged, nulls included, so a new field needs adding here too.
   */
  fun toDomainModel() = ElectricAppliances(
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
        washingMachine = washingMachine,
    )
}
