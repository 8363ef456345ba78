/*
 * Reads and writes the nullable isRedelivery flag of a CounterEntryDatabaseModel through a mutable
 * property reference.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

class CounterEntryRedeliveryProperty : MutablePropertyReference1Impl(
    CounterEntryDatabaseModel::class.java,
    "isRedelivery",
    "isRedelivery()Ljava/lang/Boolean;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as CounterEntryDatabaseModel).isRedelivery
    }

    /**
     * Only a Boolean or null is accepted. A string such as "true" is not parsed; it throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CounterEntryDatabaseModel).isRedelivery = value as Boolean?
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val redeliveryProperty: CounterEntryRedeliveryProperty = CounterEntryRedeliveryProperty()
    }
}
