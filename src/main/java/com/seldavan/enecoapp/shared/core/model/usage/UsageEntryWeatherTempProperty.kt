/*
 * Gives Any-typed get and set access to the nullable Float temp of UsageEntryWeatherDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object UsageEntryWeatherTempProperty : MutablePropertyReference1Impl(UsageEntryWeatherDatabaseModel::class.java, "temp", "getTemp()Ljava/lang/Float;", 0) {
    override fun set(`receiver`: Any?, `value`: Any?) {
        `receiver` as UsageEntryWeatherDatabaseModel
        // Only a boxed Float or null is accepted; an Int or Double value throws rather than being
        // converted.
        `value` as Float?
        `receiver`.temp = `value`
    }

    override fun get(`receiver`: Any?): Any? {
        `receiver` as UsageEntryWeatherDatabaseModel
        return `receiver`.temp
    }
}
