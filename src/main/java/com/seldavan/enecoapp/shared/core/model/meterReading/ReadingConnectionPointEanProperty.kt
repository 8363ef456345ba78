/*
 * Reads and writes the connectionPointEan string of a ReadingDatabaseModel. It has the same field
 * name as the CounterEntry reference but is bound to a different owner class, so the two are not
 * interchangeable.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

class ReadingConnectionPointEanProperty : MutablePropertyReference1Impl(
    ReadingDatabaseModel::class.java,
    "connectionPointEan",
    "getConnectionPointEan()Ljava/lang/String;",
    0
) {
    /**
     * Passing a CounterEntryDatabaseModel here throws ClassCastException, even though that class
     * also has a connectionPointEan field.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as ReadingDatabaseModel).connectionPointEan
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReadingDatabaseModel).connectionPointEan = value as String?
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val connectionPointEanProperty: ReadingConnectionPointEanProperty = ReadingConnectionPointEanProperty()
    }
}
