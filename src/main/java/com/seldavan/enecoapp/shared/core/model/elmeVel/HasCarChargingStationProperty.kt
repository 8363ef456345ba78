/*
 * Shared mutable property reference to hasCarChargingStation, which targets BuildingDatabaseModel
 * rather than the appliances model, reading and writing its nullable Boolean.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

object HasCarChargingStationProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(BuildingDatabaseModel::class.java, "hasCarChargingStation", "getHasCarChargingStation()Ljava/lang/Boolean;", 0) {
    /**
     * A receiver of another model type throws on the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BuildingDatabaseModel).hasCarChargingStation = value as Boolean?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as BuildingDatabaseModel).hasCarChargingStation
    }
}
