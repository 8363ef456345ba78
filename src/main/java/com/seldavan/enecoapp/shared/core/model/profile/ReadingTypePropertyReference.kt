/*
 * Wraps the nullable readingType string of ProfileOutstandingMeterReadingDatabaseModel in a
 * mutable property reference. One static instance reads or writes that string on a given meter
 * reading.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlin.jvm.internal.MutablePropertyReference1Impl

class ReadingTypePropertyReference : MutablePropertyReference1Impl(
    ProfileOutstandingMeterReadingDatabaseModel::class.java,
    "readingType",
    "getReadingType()Ljava/lang/String;",
    0,
) {

    companion object {
        @JvmField
        val readingTypeProperty = ReadingTypePropertyReference()
    }

    /**
     * The receiver is cast unchecked, so any other type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as ProfileOutstandingMeterReadingDatabaseModel).readingType
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProfileOutstandingMeterReadingDatabaseModel).readingType = value as String?
    }
}
