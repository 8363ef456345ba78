/*
 * Stores one meter reading embedded in a parent Realm object and converts it, with its counter
 * entries, to the domain Reading.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

/**
 * Embedded Realm object that stores a single meter reading with its counter entries.
 */
open class ReadingDatabaseModel : EmbeddedRealmObject {
    var dateString: String? = null
    var counters: RealmList<CounterEntryDatabaseModel> = realmListOf()
    var isEditable: Boolean? = null
    var connectionPointEan: String? = null
    var typeString: String? = null

    /**
     * Maps each counter entry in list order; nullable fields pass through as they are, so null
     * stays null.
     */
    fun toDomainModel(): Reading = Reading(
        dateString,
        counters.map { it.toDomainModel() },
        isEditable,
        connectionPointEan,
        typeString,
    )
}
