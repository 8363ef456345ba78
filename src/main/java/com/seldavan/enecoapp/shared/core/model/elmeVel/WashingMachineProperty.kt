/*
 * Shared mutable property reference to washingMachine on ElectricAppliancesDatabaseModel, where
 * get reads the nullable Boolean and set overwrites it on the given receiver.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

object WashingMachineProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(ElectricAppliancesDatabaseModel::class.java, "washingMachine", "getWashingMachine()Ljava/lang/Boolean;", 0) {
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ElectricAppliancesDatabaseModel).washingMachine = value as Boolean?
    }

    /**
     * Returns the boxed Boolean, or null when the field holds null.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as ElectricAppliancesDatabaseModel).washingMachine
    }
}
