/*
 * Exposes electricityRedeliveryRemainder, a nullable Integer of UsagesDatabaseModel, as a mutable
 * property reference with direct field access and no reflection.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Property reference to [UsagesDatabaseModel.electricityRedeliveryRemainder]. */
object UsagesElectricityRedeliveryRemainderProperty : MutablePropertyReference1Impl(
    UsagesDatabaseModel::class.java, "electricityRedeliveryRemainder", "getElectricityRedeliveryRemainder()Ljava/lang/Integer;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as UsagesDatabaseModel).electricityRedeliveryRemainder
    /**
     * No arithmetic happens here; the given Int is stored unchanged, null clears it, and other
     * number types throw ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as UsagesDatabaseModel).electricityRedeliveryRemainder = value as Int? }
}
