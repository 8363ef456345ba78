/*
 * Gives generic property-reference code read and write access to the _id of a
 * SubmitMeterReadingsResultDatabaseModel receiver.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to SubmitMeterReadingsResultDatabaseModel._id
object SubmitMeterReadingsResultIdProperty : MutablePropertyReference1Impl(
    SubmitMeterReadingsResultDatabaseModel::class.java,
    "_id",
    "get_id()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as SubmitMeterReadingsResultDatabaseModel)._id

    /**
     * The receiver must be a SubmitMeterReadingsResultDatabaseModel, and the value must be a
     * String or null, or the cast fails.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SubmitMeterReadingsResultDatabaseModel)._id = value as String?
    }
}
