/*
 * Reads and writes the country string of a ReadingAddressDatabaseModel through a mutable property
 * reference.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The owner class, property name and getter descriptor given here are what the base class reports
 * for this reference.
 */
class ReadingAddressCountryProperty : MutablePropertyReference1Impl(
    ReadingAddressDatabaseModel::class.java,
    "country",
    "getCountry()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ReadingAddressDatabaseModel).country
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReadingAddressDatabaseModel).country = value as String?
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val countryProperty: ReadingAddressCountryProperty = ReadingAddressCountryProperty()
    }
}
