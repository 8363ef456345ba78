/*
 * Reads and writes the postalCode string of a ReadingAddressDatabaseModel through a mutable
 * property reference.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

class ReadingAddressPostalCodeProperty : MutablePropertyReference1Impl(
    ReadingAddressDatabaseModel::class.java,
    "postalCode",
    "getPostalCode()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ReadingAddressDatabaseModel).postalCode
    }

    /**
     * No format is checked: any String or null is written straight to the model.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReadingAddressDatabaseModel).postalCode = value as String?
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val postalCodeProperty: ReadingAddressPostalCodeProperty = ReadingAddressPostalCodeProperty()
    }
}
