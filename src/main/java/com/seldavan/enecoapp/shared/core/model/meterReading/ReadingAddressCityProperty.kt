/*
 * Reads and writes the city string of a ReadingAddressDatabaseModel through a mutable property
 * reference.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

class ReadingAddressCityProperty : MutablePropertyReference1Impl(
    ReadingAddressDatabaseModel::class.java,
    "city",
    "getCity()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ReadingAddressDatabaseModel).city
    }

    /**
     * The string is stored as given, without trimming or checks. Null is allowed, and non-String
     * values throw ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReadingAddressDatabaseModel).city = value as String?
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val cityProperty: ReadingAddressCityProperty = ReadingAddressCityProperty()
    }
}
