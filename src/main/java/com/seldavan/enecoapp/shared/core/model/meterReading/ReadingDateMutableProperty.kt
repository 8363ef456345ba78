/*
 * Gives generic property-reference code read and write access to the nullable readingDateMutable
 * flag on a MeterDataDatabaseModel receiver.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to MeterDataDatabaseModel.readingDateMutable
object ReadingDateMutableProperty : MutablePropertyReference1Impl(
    MeterDataDatabaseModel::class.java,
    "readingDateMutable",
    "getReadingDateMutable()Ljava/lang/Boolean;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as MeterDataDatabaseModel).readingDateMutable

    /**
     * The value is cast to a nullable Boolean, so null can be stored as well as true or false.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MeterDataDatabaseModel).readingDateMutable = value as Boolean?
    }
}
