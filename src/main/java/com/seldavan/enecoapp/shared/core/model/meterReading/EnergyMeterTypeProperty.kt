/*
 * Reads and writes the type string of an EnergyMeterDatabaseModel through a mutable property
 * reference.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

class EnergyMeterTypeProperty : MutablePropertyReference1Impl(
    EnergyMeterDatabaseModel::class.java,
    "type",
    "getType()Ljava/lang/String;",
    0
) {
    /**
     * Returns the field's current value as Any?, which may be null, for callers that hold only the
     * untyped property reference.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as EnergyMeterDatabaseModel).type
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as EnergyMeterDatabaseModel).type = value as String?
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val typeProperty: EnergyMeterTypeProperty = EnergyMeterTypeProperty()
    }
}
