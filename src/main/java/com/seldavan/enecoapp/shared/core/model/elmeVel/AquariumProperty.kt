/*
 * Shared mutable property reference to the aquarium field of ElectricAppliancesDatabaseModel,
 * which reads and writes that field on a receiver passed in.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

object AquariumProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(ElectricAppliancesDatabaseModel::class.java, "aquarium", "getAquarium()Ljava/lang/Boolean;", 0) {
    /**
     * A null value clears the flag, and a value that is not a Boolean fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ElectricAppliancesDatabaseModel).aquarium = value as Boolean?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as ElectricAppliancesDatabaseModel).aquarium
    }
}
