/*
 * A singleton mutable property reference for creationDate on MeterDataDatabaseModel that reads and
 * writes through casts on an untyped receiver.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object MeterDataCreationDateProperty : MutablePropertyReference1Impl(
    MeterDataDatabaseModel::class.java,
    "creationDate",
    "getCreationDate()J",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as MeterDataDatabaseModel).creationDate
    }

    /**
     * Any Number is accepted and narrowed with toLong, so an Int is stored as a Long.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MeterDataDatabaseModel).creationDate = (value as Number).toLong()
    }
}
