/*
 * Gives reflective read and write access to the _id field of MeterDataDatabaseModel by subclassing
 * MutablePropertyReference1Impl. The companion's ID_PROPERTY is the shared instance, built with
 * that owner class, the property name and the JVM getter signature.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to MeterDataDatabaseModel._id
class MeterDataIdProperty2(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * A receiver that is not a MeterDataDatabaseModel makes the cast throw, while a null _id comes
     * back as null.
     */
    override fun get(receiver: Any?): String? = (receiver as MeterDataDatabaseModel)._id

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MeterDataDatabaseModel)._id = (value as String?)
    }

    companion object {
        @JvmField
        val ID_PROPERTY = MeterDataIdProperty2(MeterDataDatabaseModel::class.java, "_id", "get_id()Ljava/lang/String;", 0)
    }
}
