/*
 * Exposes the RealmInstant date of UsageEntryWeatherDatabaseModel as a mutable property reference
 * with Any-typed get and set.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object UsageEntryWeatherDateProperty : MutablePropertyReference1Impl(UsageEntryWeatherDatabaseModel::class.java, "date", "getDate()Lio/realm/kotlin/types/RealmInstant;", 0) {
    override fun set(`receiver`: Any?, `value`: Any?) {
        // A null or foreign receiver throws here, before the value is checked or stored.
        `receiver` as UsageEntryWeatherDatabaseModel
        // Nullable cast: passing null is accepted, since date is nullable.
        `value` as RealmInstant?
        `receiver`.date = `value`
    }

    override fun get(`receiver`: Any?): Any? {
        `receiver` as UsageEntryWeatherDatabaseModel
        return `receiver`.date
    }
}
