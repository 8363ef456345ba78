/*
 * Gives generic property-reference code read and write access to the _id of a
 * MeterDataDatabaseModel receiver.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to MeterDataDatabaseModel._id
object MeterDataIdProperty : MutablePropertyReference1Impl(
    MeterDataDatabaseModel::class.java,
    "_id",
    "get_id()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as MeterDataDatabaseModel)._id

    /**
     * The value is cast to a nullable String before it is assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MeterDataDatabaseModel)._id = value as String?
    }
}
