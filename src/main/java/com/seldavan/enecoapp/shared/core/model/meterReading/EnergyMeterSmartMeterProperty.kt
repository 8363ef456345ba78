/*
 * Reads and writes the nullable isSmartMeter flag of an EnergyMeterDatabaseModel through a mutable
 * property reference.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

class EnergyMeterSmartMeterProperty : MutablePropertyReference1Impl(
    EnergyMeterDatabaseModel::class.java,
    "isSmartMeter",
    "isSmartMeter()Ljava/lang/Boolean;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as EnergyMeterDatabaseModel).isSmartMeter
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as EnergyMeterDatabaseModel).isSmartMeter = value as Boolean?
    }

    /**
     * This is one shared instance exposed as a static field. Its get and set keep no state of
     * their own between calls.
     */
    companion object {
        @JvmField
        @Suppress("unused")
        val smartMeterProperty: EnergyMeterSmartMeterProperty = EnergyMeterSmartMeterProperty()
    }
}
