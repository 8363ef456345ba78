/*
 * Exposes electricityLow, a nullable Integer of UsagesDatabaseModel, as a mutable property
 * reference that bypasses reflection.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Property reference to [UsagesDatabaseModel.electricityLow]. */
object UsagesElectricityLowProperty : MutablePropertyReference1Impl(
    UsagesDatabaseModel::class.java, "electricityLow", "getElectricityLow()Ljava/lang/Integer;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as UsagesDatabaseModel).electricityLow
    /**
     * Boxed Int values pass the cast; Long or Short values throw ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as UsagesDatabaseModel).electricityLow = value as Int? }
}
