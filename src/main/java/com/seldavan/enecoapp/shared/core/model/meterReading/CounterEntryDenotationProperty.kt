/*
 * Reads and writes the denotation string of a CounterEntryDatabaseModel through a mutable property
 * reference, casting the untyped receiver on each call.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

class CounterEntryDenotationProperty : MutablePropertyReference1Impl(
    CounterEntryDatabaseModel::class.java,
    "denotation",
    "getDenotation()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as CounterEntryDatabaseModel).denotation
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as CounterEntryDatabaseModel).denotation = value as String?
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val denotationProperty: CounterEntryDenotationProperty = CounterEntryDenotationProperty()
    }
}
