/*
 * Reads and writes the addressDescription string of a ReadingAddressDatabaseModel through a
 * mutable property reference, with one shared companion instance.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

class ReadingAddressDescriptionProperty : MutablePropertyReference1Impl(
    ReadingAddressDatabaseModel::class.java,
    "addressDescription",
    "getAddressDescription()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ReadingAddressDatabaseModel).addressDescription
    }

    /**
     * A null value clears the description. A receiver of another class throws ClassCastException
     * before anything is written.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReadingAddressDatabaseModel).addressDescription = value as String?
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val addressDescriptionProperty: ReadingAddressDescriptionProperty = ReadingAddressDescriptionProperty()
    }
}
