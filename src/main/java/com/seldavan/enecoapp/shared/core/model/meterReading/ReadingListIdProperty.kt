/*
 * A mutable property reference for the _id property of ReadingListDatabaseModel, with get and set
 * acting on the receiver passed in.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

class ReadingListIdProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        @JvmField
        val PROPERTY = ReadingListIdProperty(
            ReadingListDatabaseModel::class.java,
            "_id",
            "get_id()Ljava/lang/String;",
            0
        )
    }
    /**
     * The receiver must be a ReadingListDatabaseModel and the value a non-null String, or the cast
     * throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReadingListDatabaseModel)._id = (value as String)
    }
    override fun get(receiver: Any?): Any? {
        return (receiver as ReadingListDatabaseModel)._id
    }
}
