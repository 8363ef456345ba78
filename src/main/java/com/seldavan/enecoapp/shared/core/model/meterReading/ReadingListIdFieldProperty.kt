/*
 * Reads and writes the _id string of a ReadingListDatabaseModel through a mutable property
 * reference. Its companion field is named idProperty, without the underscore.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

class ReadingListIdFieldProperty : MutablePropertyReference1Impl(
    ReadingListDatabaseModel::class.java,
    "_id",
    "get_id()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ReadingListDatabaseModel)._id
    }

    /**
     * A null id is accepted and written as is. Other value types throw ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReadingListDatabaseModel)._id = value as String?
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val idProperty: ReadingListIdFieldProperty = ReadingListIdFieldProperty()
    }
}
