/*
 * Gives generic property-reference code read and write access to nextNoteDateString on a
 * SubmitMeterReadingsResultDatabaseModel receiver. The third argument is the JVM signature of the
 * getter.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to SubmitMeterReadingsResultDatabaseModel.nextNoteDateString
object NextNoteDateStringProperty : MutablePropertyReference1Impl(
    SubmitMeterReadingsResultDatabaseModel::class.java,
    "nextNoteDateString",
    "getNextNoteDateString()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as SubmitMeterReadingsResultDatabaseModel).nextNoteDateString

    /**
     * A null value passes the cast; a non-String value fails it.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SubmitMeterReadingsResultDatabaseModel).nextNoteDateString = value as String?
    }
}
