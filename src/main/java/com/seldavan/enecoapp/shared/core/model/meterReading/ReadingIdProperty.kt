/*
 * Gives generic property-reference code read and write access to readingId, a nullable Long, on a
 * MeterDataDatabaseModel receiver.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to MeterDataDatabaseModel.readingId
object ReadingIdProperty : MutablePropertyReference1Impl(
    MeterDataDatabaseModel::class.java,
    "readingId",
    "getReadingId()Ljava/lang/Long;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as MeterDataDatabaseModel).readingId

    /**
     * An Int value fails this cast, so callers must pass a Long or null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MeterDataDatabaseModel).readingId = value as Long?
    }
}
