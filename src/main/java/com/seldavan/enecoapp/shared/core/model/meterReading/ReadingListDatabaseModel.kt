/*
 * Stores a list of readings in Realm under an optional string key and converts them to domain
 * Reading objects, one per stored item.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

open class ReadingListDatabaseModel : DatabaseModel, RealmObject {

    /**
     * Epoch milliseconds from the system clock, taken when the object is constructed.
     */
    override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

    @PrimaryKey
    var _id: String? = null

    var items: RealmList<ReadingDatabaseModel> = realmListOf()

    fun toDomainModels(): List<Reading> {
        // Keeps the stored order; an empty list gives an empty result.
        return items.map { it.toDomainModel() }
    }
}
