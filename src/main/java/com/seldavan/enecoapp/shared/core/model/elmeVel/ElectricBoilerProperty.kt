/*
 * Shared mutable property reference to electricBoiler on ElectricAppliancesDatabaseModel, where
 * get reads the nullable Boolean and set overwrites it on the given receiver.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

object ElectricBoilerProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(ElectricAppliancesDatabaseModel::class.java, "electricBoiler", "getElectricBoiler()Ljava/lang/Boolean;", 0) {
    /**
     * Passing a receiver that is not an ElectricAppliancesDatabaseModel throws on the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ElectricAppliancesDatabaseModel).electricBoiler = value as Boolean?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as ElectricAppliancesDatabaseModel).electricBoiler
    }
}
