/*
 * Shared mutable property reference to heatpumpDryer on ElectricAppliancesDatabaseModel, where get
 * reads the nullable Boolean and set overwrites it on a receiver.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

object HeatpumpDryerProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(ElectricAppliancesDatabaseModel::class.java, "heatpumpDryer", "getHeatpumpDryer()Ljava/lang/Boolean;", 0) {
    /**
     * Null is stored, and other types fail the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ElectricAppliancesDatabaseModel).heatpumpDryer = value as Boolean?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as ElectricAppliancesDatabaseModel).heatpumpDryer
    }
}
