/*
 * Shared mutable property reference to condenserDryer on ElectricAppliancesDatabaseModel, where
 * get returns the stored nullable Boolean and set stores the given one.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

object CondenserDryerProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(ElectricAppliancesDatabaseModel::class.java, "condenserDryer", "getCondenserDryer()Ljava/lang/Boolean;", 0) {
    /**
     * Both receiver and value are cast, so either of the wrong type throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ElectricAppliancesDatabaseModel).condenserDryer = value as Boolean?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as ElectricAppliancesDatabaseModel).condenserDryer
    }
}
