/*
 * Shared mutable property reference to electricOven on ElectricAppliancesDatabaseModel, where get
 * reads the nullable Boolean and set overwrites it on a receiver.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

object ElectricOvenProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(ElectricAppliancesDatabaseModel::class.java, "electricOven", "getElectricOven()Ljava/lang/Boolean;", 0) {
    /**
     * Null clears the value, and other types fail the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ElectricAppliancesDatabaseModel).electricOven = value as Boolean?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as ElectricAppliancesDatabaseModel).electricOven
    }
}
