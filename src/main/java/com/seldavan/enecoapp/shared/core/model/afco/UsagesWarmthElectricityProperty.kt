/*
 * Binds warmthElectricity, a nullable Integer of UsagesDatabaseModel, to a mutable property
 * reference with direct get and set.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Property reference to [UsagesDatabaseModel.warmthElectricity]. */
object UsagesWarmthElectricityProperty : MutablePropertyReference1Impl(
    UsagesDatabaseModel::class.java, "warmthElectricity", "getWarmthElectricity()Ljava/lang/Integer;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as UsagesDatabaseModel).warmthElectricity
    /**
     * Null clears the value; a non-Int number such as 12L throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as UsagesDatabaseModel).warmthElectricity = value as Int? }
}
