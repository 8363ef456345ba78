/*
 * Reads and writes the creationDate of an EnergyMeterListDatabaseModel, which the descriptor J
 * marks as a primitive long, through a mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

class EnergyMeterListCreationDateProperty : MutablePropertyReference1Impl(
    EnergyMeterListDatabaseModel::class.java,
    "creationDate",
    "getCreationDate()J",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as EnergyMeterListDatabaseModel).creationDate
    }

    /**
     * Any Number is accepted and converted. An Int 1000 is stored as 1000L, and a Double 12.9 as
     * 12L because toLong truncates. Null throws because the cast target is non-null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EnergyMeterListDatabaseModel).creationDate = (value as Number).toLong()
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val creationDateProperty: EnergyMeterListCreationDateProperty = EnergyMeterListCreationDateProperty()
    }
}
