/*
 * Reads and writes the dateString of a ReadingDatabaseModel through a mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

class ReadingDateStringProperty : MutablePropertyReference1Impl(
    ReadingDatabaseModel::class.java,
    "dateString",
    "getDateString()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ReadingDatabaseModel).dateString
    }

    /**
     * The date is written as a raw string and is not parsed, so any String or null is accepted.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReadingDatabaseModel).dateString = value as String?
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val dateStringProperty: ReadingDateStringProperty = ReadingDateStringProperty()
    }
}
