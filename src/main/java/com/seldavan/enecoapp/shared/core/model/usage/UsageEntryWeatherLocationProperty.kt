/*
 * Lets generic code read and replace the location object of UsageEntryWeatherDatabaseModel through
 * Any-typed get and set. Both the receiver and the value are cast before anything is stored.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Accessor for location, which is nullable.
 */
public object UsageEntryWeatherLocationProperty : MutablePropertyReference1Impl(UsageEntryWeatherDatabaseModel::class.java, "location", "getLocation()Lcom/seldavan/enecoapp/shared/core/model/usage/UsageEntryWeatherLocationDatabaseModel;", 0) {
    override fun set(`receiver`: Any?, `value`: Any?) {
        `receiver` as UsageEntryWeatherDatabaseModel
        // Nullable cast: null clears the location.
        `value` as UsageEntryWeatherLocationDatabaseModel?
        `receiver`.location = `value`
    }

    override fun get(`receiver`: Any?): Any? {
        // Returns the stored location, or null when none is set.
        `receiver` as UsageEntryWeatherDatabaseModel
        return `receiver`.location
    }
}
