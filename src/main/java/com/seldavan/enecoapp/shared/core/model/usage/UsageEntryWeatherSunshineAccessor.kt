/*
 * Gives one shared mutable property reference to the nullable Float sunshine field of
 * UsageEntryWeatherDatabaseModel, whose get and set cast the receiver and touch the field
 * directly.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import kotlin.jvm.internal.MutablePropertyReference1Impl

class UsageEntryWeatherSunshineAccessor : MutablePropertyReference1Impl {
    companion object {
        @JvmField val SUNSHINE_PROPERTY = UsageEntryWeatherSunshineAccessor(
            UsageEntryWeatherDatabaseModel::class.java,
            "sunshine",
            "getSunshine()Ljava/lang/Float;",
            0
        )
    }
    constructor(owner: Class<*>, name: String, signature: String, flags: Int) : super(
        owner,
        name,
        signature,
        flags
    )
    /**
     * Setting null clears sunshine; a Double or any other non-Float value throws
     * ClassCastException rather than being converted.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UsageEntryWeatherDatabaseModel).sunshine = value as Float?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as UsageEntryWeatherDatabaseModel).sunshine
    }
}
