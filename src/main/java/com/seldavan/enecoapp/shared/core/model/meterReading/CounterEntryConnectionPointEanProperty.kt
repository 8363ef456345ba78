/*
 * Gives read and write access to the connectionPointEan string of a CounterEntryDatabaseModel as a
 * Kotlin mutable property reference, and keeps one shared instance in the companion object.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

class CounterEntryConnectionPointEanProperty : MutablePropertyReference1Impl(
    CounterEntryDatabaseModel::class.java,
    "connectionPointEan",
    "getConnectionPointEan()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as CounterEntryDatabaseModel).connectionPointEan
    }

    /**
     * A null value is stored as is. A receiver that is not a CounterEntryDatabaseModel, or a value
     * that is not a String, throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CounterEntryDatabaseModel).connectionPointEan = value as String?
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val connectionPointEanProperty: CounterEntryConnectionPointEanProperty = CounterEntryConnectionPointEanProperty()
    }
}
