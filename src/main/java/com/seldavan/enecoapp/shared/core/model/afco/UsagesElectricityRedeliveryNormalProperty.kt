/*
 * Wraps electricityRedeliveryNormal, a nullable Integer of UsagesDatabaseModel, as a mutable
 * property reference whose get and set go straight to the field.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Property reference to [UsagesDatabaseModel.electricityRedeliveryNormal]. */
object UsagesElectricityRedeliveryNormalProperty : MutablePropertyReference1Impl(
    UsagesDatabaseModel::class.java, "electricityRedeliveryNormal", "getElectricityRedeliveryNormal()Ljava/lang/Integer;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as UsagesDatabaseModel).electricityRedeliveryNormal
    /**
     * Only Int or null is accepted; a Long or Double value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as UsagesDatabaseModel).electricityRedeliveryNormal = value as Int? }
}
