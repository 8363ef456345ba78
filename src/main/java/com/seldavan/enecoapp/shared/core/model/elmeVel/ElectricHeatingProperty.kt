/*
 * Shared mutable property reference to electricHeating on ElectricAppliancesDatabaseModel, where
 * get reads the nullable Boolean and set overwrites it on the given receiver.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

object ElectricHeatingProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(ElectricAppliancesDatabaseModel::class.java, "electricHeating", "getElectricHeating()Ljava/lang/Boolean;", 0) {
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ElectricAppliancesDatabaseModel).electricHeating = value as Boolean?
    }

    /**
     * Returns null when the field holds null.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as ElectricAppliancesDatabaseModel).electricHeating
    }
}
