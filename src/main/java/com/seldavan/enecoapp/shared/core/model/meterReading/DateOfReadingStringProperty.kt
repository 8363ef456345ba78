/*
 * Lets generic property-reference code read and write dateOfReadingString on the
 * MeterDataDatabaseModel instance that is passed in as the receiver.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to MeterDataDatabaseModel.dateOfReadingString
object DateOfReadingStringProperty : MutablePropertyReference1Impl(
    MeterDataDatabaseModel::class.java,
    "dateOfReadingString",
    "getDateOfReadingString()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as MeterDataDatabaseModel).dateOfReadingString

    /**
     * The value is cast to a nullable String, so null passes through and other types fail the
     * cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MeterDataDatabaseModel).dateOfReadingString = value as String?
    }
}
