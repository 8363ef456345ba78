/*
 * Reads and replaces the counters list of a ReadingDatabaseModel, a RealmList of
 * CounterEntryDatabaseModel, through a mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

class ReadingCountersProperty : MutablePropertyReference1Impl(
    ReadingDatabaseModel::class.java,
    "counters",
    "getCounters()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ReadingDatabaseModel).counters
    }

    /**
     * At run time the cast checks only that the value is a RealmList, because generic element
     * types are erased. Null throws because the target type is non-null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReadingDatabaseModel).counters = value as RealmList<CounterEntryDatabaseModel>
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val countersProperty: ReadingCountersProperty = ReadingCountersProperty()
    }
}
