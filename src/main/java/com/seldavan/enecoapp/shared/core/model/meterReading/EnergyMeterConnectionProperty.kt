/*
 * Reads and writes the connection of an EnergyMeterDatabaseModel, which holds a
 * ConnectionDatabaseModel, through a mutable property reference with one shared companion
 * instance.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

class EnergyMeterConnectionProperty : MutablePropertyReference1Impl(
    EnergyMeterDatabaseModel::class.java,
    "connection",
    "getConnection()Lcom/seldavan/enecoapp/shared/core/model/meterReading/ConnectionDatabaseModel;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as EnergyMeterDatabaseModel).connection
    }

    /**
     * Assigning null clears the connection. The casts happen before the assignment, so a wrong
     * receiver or value type throws and leaves the model unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EnergyMeterDatabaseModel).connection = value as ConnectionDatabaseModel?
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val connectionProperty: EnergyMeterConnectionProperty = EnergyMeterConnectionProperty()
    }
}
