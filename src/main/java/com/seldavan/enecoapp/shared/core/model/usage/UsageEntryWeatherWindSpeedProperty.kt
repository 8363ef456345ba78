/*
 * Reads and writes windSpeed, a nullable Float on UsageEntryWeatherDatabaseModel, through a
 * mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object UsageEntryWeatherWindSpeedProperty : MutablePropertyReference1Impl(UsageEntryWeatherDatabaseModel::class.java, "windSpeed", "getWindSpeed()Ljava/lang/Float;", 0) {
    override fun set(`receiver`: Any?, `value`: Any?) {
        `receiver` as UsageEntryWeatherDatabaseModel
        // Numbers of other boxed types, such as Double, throw here; no widening or narrowing
        // happens.
        `value` as Float?
        `receiver`.windSpeed = `value`
    }

    override fun get(`receiver`: Any?): Any? {
        `receiver` as UsageEntryWeatherDatabaseModel
        return `receiver`.windSpeed
    }
}
