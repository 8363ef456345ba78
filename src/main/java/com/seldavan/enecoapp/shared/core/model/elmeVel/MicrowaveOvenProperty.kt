/*
 * Shared mutable property reference to microwaveOven on ElectricAppliancesDatabaseModel, where get
 * reads the nullable Boolean and set overwrites it on a receiver.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

object MicrowaveOvenProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(ElectricAppliancesDatabaseModel::class.java, "microwaveOven", "getMicrowaveOven()Ljava/lang/Boolean;", 0) {
    /**
     * Null clears the value, and other types fail the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ElectricAppliancesDatabaseModel).microwaveOven = value as Boolean?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as ElectricAppliancesDatabaseModel).microwaveOven
    }
}
