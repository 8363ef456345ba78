/*
 * Shared mutable property reference to the nullable Int fridgeAndFreezerCount on
 * ElectricAppliancesDatabaseModel, which reads and writes it on a receiver.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

object FridgeAndFreezerCountProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(ElectricAppliancesDatabaseModel::class.java, "fridgeAndFreezerCount", "getFridgeAndFreezerCount()Ljava/lang/Integer;", 0) {
    /**
     * Unlike CreationDateProperty, no numeric conversion happens here, so a Long or Double value
     * fails the cast and null is stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ElectricAppliancesDatabaseModel).fridgeAndFreezerCount = value as Int?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as ElectricAppliancesDatabaseModel).fridgeAndFreezerCount
    }
}
