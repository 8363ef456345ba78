/*
 * Reads and writes the duration of a ContractSpanDatabaseModel through a mutable property
 * reference. The shared DURATION instance is built once in the companion object.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to ContractSpanDatabaseModel.duration
class ContractSpanDurationProperty : MutablePropertyReference1Impl {
    constructor(clazz: Class<*>, name: String, signature: String, flags: Int) : super(clazz, name, signature, flags)

    companion object {
        // The getter returns a boxed Integer, so a missing duration is stored as null.
        @JvmField
        val DURATION: ContractSpanDurationProperty = ContractSpanDurationProperty(ContractSpanDatabaseModel::class.java, "duration", "getDuration()Ljava/lang/Integer;", 0)
    }

    /**
     * A receiver that is not a ContractSpanDatabaseModel fails the cast; a null value is allowed.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ContractSpanDatabaseModel).duration = value as Int?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as ContractSpanDatabaseModel).duration
    }
}
