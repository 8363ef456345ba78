/*
 * Reads and writes the eanCode string of an EnergyMeterDatabaseModel through a mutable property
 * reference.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

class EnergyMeterEanCodeProperty : MutablePropertyReference1Impl(
    EnergyMeterDatabaseModel::class.java,
    "eanCode",
    "getEanCode()Ljava/lang/String;",
    0
) {
    /**
     * The receiver is cast without a check. An object of any other model class throws
     * ClassCastException rather than returning null.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as EnergyMeterDatabaseModel).eanCode
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as EnergyMeterDatabaseModel).eanCode = value as String?
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val eanCodeProperty: EnergyMeterEanCodeProperty = EnergyMeterEanCodeProperty()
    }
}
