/*
 * Wraps the nullable Integer electricityDeliveryNormal of UsagesDatabaseModel as a mutable
 * property reference with direct field access.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Property reference to [UsagesDatabaseModel.electricityDeliveryNormal]. */
object UsagesElectricityDeliveryNormalProperty : MutablePropertyReference1Impl(
    UsagesDatabaseModel::class.java, "electricityDeliveryNormal", "getElectricityDeliveryNormal()Ljava/lang/Integer;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as UsagesDatabaseModel).electricityDeliveryNormal
    /**
     * Only Int or null passes; a Double such as 350.0 throws ClassCastException instead of being
     * rounded.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as UsagesDatabaseModel).electricityDeliveryNormal = value as Int? }
}
