/*
 * Gives generic property-reference code read and write access to readingType on a
 * MeterDataDatabaseModel receiver, matching the getter signature given.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to MeterDataDatabaseModel.readingType
object ReadingTypeProperty : MutablePropertyReference1Impl(
    MeterDataDatabaseModel::class.java,
    "readingType",
    "getReadingType()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as MeterDataDatabaseModel).readingType

    /**
     * A null value passes the cast; a non-String value fails it.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MeterDataDatabaseModel).readingType = value as String?
    }
}
