/*
 * Wraps the counterType string of a CounterEntryDatabaseModel as a mutable property reference. Its
 * get and set cast the untyped receiver and value before they touch the field.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The base class only stores the name and descriptor strings given here and does not derive them,
 * so keep them in step with the model's field and its getter.
 */
class CounterEntryCounterTypeProperty : MutablePropertyReference1Impl(
    CounterEntryDatabaseModel::class.java,
    "counterType",
    "getCounterType()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as CounterEntryDatabaseModel).counterType
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as CounterEntryDatabaseModel).counterType = value as String?
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val counterTypeProperty: CounterEntryCounterTypeProperty = CounterEntryCounterTypeProperty()
    }
}
