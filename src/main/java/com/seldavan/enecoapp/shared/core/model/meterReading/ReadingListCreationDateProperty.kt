/*
 * Reads and writes the creationDate of a ReadingListDatabaseModel as a primitive long through a
 * mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

class ReadingListCreationDateProperty : MutablePropertyReference1Impl(
    ReadingListDatabaseModel::class.java,
    "creationDate",
    "getCreationDate()J",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ReadingListDatabaseModel).creationDate
    }

    /**
     * Any Number is converted with toLong, so an Int 42 becomes 42L. Null or a non-Number value
     * throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReadingListDatabaseModel).creationDate = (value as Number).toLong()
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val creationDateProperty: ReadingListCreationDateProperty = ReadingListCreationDateProperty()
    }
}
