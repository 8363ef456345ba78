/*
 * Gives reflective read and write access to MeterDatabaseModel.readingRequestId by subclassing
 * MutablePropertyReference1Impl. READING_REQUEST_ID_PROPERTY is the shared instance, carrying the
 * owner class, the property name and a getter signature that returns java.lang.Long.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to MeterDatabaseModel.readingRequestId
class ReadingRequestIdProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Long? = (receiver as MeterDatabaseModel).readingRequestId

    /**
     * The value must be a Long or null. Any other value type, or a receiver that is not a
     * MeterDatabaseModel, makes a cast throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MeterDatabaseModel).readingRequestId = (value as Long?)
    }

    companion object {
        @JvmField
        val READING_REQUEST_ID_PROPERTY = ReadingRequestIdProperty(
            MeterDatabaseModel::class.java,
            "readingRequestId",
            "getReadingRequestId()Ljava/lang/Long;",
            0,
        )
    }
}
