/*
 * A Realm-stored list of outstanding meter readings, keyed by a string id and stamped with its
 * creation time, that converts its items to domain models on demand.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

class OutstandingMeterReadingListDatabaseModel : RealmObject, DatabaseModel {
    // Epoch milliseconds of the moment this list was created
    override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

    /**
     * Starts null until a caller assigns the key.
     */
    @PrimaryKey
    var _id: String? = null

    var items: RealmList<OutstandingMeterReadingDatabaseModel> = realmListOf()

    /**
     * Converts each item in list order; an empty items list gives an empty result.
     */
    fun toDomainModels(): List<OutstandingMeterReading> {
        return items.map { it.toDomainModel() }
    }
}
