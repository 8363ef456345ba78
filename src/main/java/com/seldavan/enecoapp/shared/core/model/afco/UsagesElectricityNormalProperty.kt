/*
 * Binds electricityNormal, a nullable Integer of UsagesDatabaseModel, to a mutable property
 * reference with direct get and set.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Property reference to [UsagesDatabaseModel.electricityNormal]. */
object UsagesElectricityNormalProperty : MutablePropertyReference1Impl(
    UsagesDatabaseModel::class.java, "electricityNormal", "getElectricityNormal()Ljava/lang/Integer;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as UsagesDatabaseModel).electricityNormal
    /**
     * Null clears the value, and other numeric types fail the cast without conversion.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as UsagesDatabaseModel).electricityNormal = value as Int? }
}
