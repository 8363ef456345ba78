/*
 * Shared mutable property reference to electricVehicle on ElectricAppliancesDatabaseModel, where
 * get reads the nullable Boolean and set overwrites it on the given receiver.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

object ElectricVehicleProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(ElectricAppliancesDatabaseModel::class.java, "electricVehicle", "getElectricVehicle()Ljava/lang/Boolean;", 0) {
    /**
     * The descriptor string above names the getter and its boxed Boolean return type.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ElectricAppliancesDatabaseModel).electricVehicle = value as Boolean?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as ElectricAppliancesDatabaseModel).electricVehicle
    }
}
