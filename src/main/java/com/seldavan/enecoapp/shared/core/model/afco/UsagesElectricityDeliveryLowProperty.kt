/*
 * Exposes the nullable Integer electricityDeliveryLow of UsagesDatabaseModel as a mutable property
 * reference with direct field access.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Property reference to [UsagesDatabaseModel.electricityDeliveryLow]. */
object UsagesElectricityDeliveryLowProperty : MutablePropertyReference1Impl(
    UsagesDatabaseModel::class.java, "electricityDeliveryLow", "getElectricityDeliveryLow()Ljava/lang/Integer;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as UsagesDatabaseModel).electricityDeliveryLow
    /**
     * The cast does not convert numbers: Int 1200 is stored, but Long 1200L throws
     * ClassCastException; null clears the field.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as UsagesDatabaseModel).electricityDeliveryLow = value as Int? }
}
