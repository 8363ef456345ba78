/*
 * Gives one shared mutable property reference to the coldestDay field of
 * UsageEntryWeatherDatabaseModel; get and set cast the receiver to that model and access the field
 * directly.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import kotlin.jvm.internal.MutablePropertyReference1Impl

class UsageEntryWeatherColdestDayAccessor : MutablePropertyReference1Impl {
    companion object {
        @JvmField val COLDEST_DAY_PROPERTY = UsageEntryWeatherColdestDayAccessor(
            UsageEntryWeatherDatabaseModel::class.java,
            "coldestDay",
            "getColdestDay()Lcom/seldavan/enecoapp/shared/core/model/usage/UsageEntryWeatherDayDatabaseModel;",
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
     * A receiver of another type, or a non-null value of another type, throws ClassCastException;
     * null clears the field.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UsageEntryWeatherDatabaseModel).coldestDay = value as UsageEntryWeatherDayDatabaseModel?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as UsageEntryWeatherDatabaseModel).coldestDay
    }
}
