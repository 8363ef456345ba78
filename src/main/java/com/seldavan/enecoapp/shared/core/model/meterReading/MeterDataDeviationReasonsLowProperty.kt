/*
 * A singleton mutable property reference for deviationReasonsLow on MeterDataDatabaseModel,
 * reading and replacing the whole dictionary through casts on an untyped receiver.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.types.RealmDictionary
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object MeterDataDeviationReasonsLowProperty : MutablePropertyReference1Impl(
    MeterDataDatabaseModel::class.java,
    "deviationReasonsLow",
    "getDeviationReasonsLow()Lio/realm/kotlin/types/RealmDictionary;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as MeterDataDatabaseModel).deviationReasonsLow
    }

    /**
     * Because of type erasure, the cast only checks that the value is a RealmDictionary at
     * runtime, not that its values are strings.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MeterDataDatabaseModel).deviationReasonsLow =
            value as RealmDictionary<String>
    }
}
