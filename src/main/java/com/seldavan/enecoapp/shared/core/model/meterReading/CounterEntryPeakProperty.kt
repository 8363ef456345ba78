/*
 * Reads and writes the nullable isPeak flag of a CounterEntryDatabaseModel through a mutable
 * property reference.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The descriptor names the getter isPeak() with no get prefix, which matches how Kotlin names
 * getters for properties that start with "is".
 */
class CounterEntryPeakProperty : MutablePropertyReference1Impl(
    CounterEntryDatabaseModel::class.java,
    "isPeak",
    "isPeak()Ljava/lang/Boolean;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as CounterEntryDatabaseModel).isPeak
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as CounterEntryDatabaseModel).isPeak = value as Boolean?
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val peakProperty: CounterEntryPeakProperty = CounterEntryPeakProperty()
    }
}
