/*
 * Shared mutable property reference to electricCooker on ElectricAppliancesDatabaseModel, where
 * get reads the nullable Boolean and set overwrites it on the given receiver.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

object ElectricCookerProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(ElectricAppliancesDatabaseModel::class.java, "electricCooker", "getElectricCooker()Ljava/lang/Boolean;", 0) {
    /**
     * Values other than Boolean or null fail the cast before anything is written.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ElectricAppliancesDatabaseModel).electricCooker = value as Boolean?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as ElectricAppliancesDatabaseModel).electricCooker
    }
}
