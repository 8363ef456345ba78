/*
 * Exposes the weather sub-model of UsageEntryDatabaseModel. The sub-model's own date, location,
 * temp and windSpeed fields each have a matching accessor object alongside this one.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object UsageEntryWeatherProperty : MutablePropertyReference1Impl(UsageEntryDatabaseModel::class.java, "weather", "getWeather()Lcom/seldavan/enecoapp/shared/core/model/usage/UsageEntryWeatherDatabaseModel;", 0) {
    override fun set(`receiver`: Any?, `value`: Any?) {
        `receiver` as UsageEntryDatabaseModel
        // Null is accepted and sets weather to null.
        `value` as UsageEntryWeatherDatabaseModel?
        `receiver`.weather = `value`
    }

    override fun get(`receiver`: Any?): Any? {
        `receiver` as UsageEntryDatabaseModel
        return `receiver`.weather
    }
}
