/*
 * Reads and writes the oldValue of a CounterEntryDatabaseModel as a boxed Double through a mutable
 * property reference.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

class CounterEntryOldValueProperty : MutablePropertyReference1Impl(
    CounterEntryDatabaseModel::class.java,
    "oldValue",
    "getOldValue()Ljava/lang/Double;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as CounterEntryDatabaseModel).oldValue
    }

    /**
     * The cast accepts only a Double or null. An Int such as 5 is not widened to 5.0; it throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CounterEntryDatabaseModel).oldValue = value as Double?
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val oldValueProperty: CounterEntryOldValueProperty = CounterEntryOldValueProperty()
    }
}
