/*
 * Persists a list of energy meter records as a Realm object, stamped with its creation time, and
 * maps its items to domain models.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

class EnergyMeterListDatabaseModel : RealmObject, DatabaseModel {
    @PrimaryKey
    var _id: String? = null

    /**
     * Set to the current time in epoch milliseconds when the object is constructed.
     */
    override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

    var items: RealmList<EnergyMeterDatabaseModel> = realmListOf()

    fun toDomainModels(): List<EnergyMeter> {
        // Keeps item order; an empty list returns an empty list.
        return items.map { it.toDomainModel() }
    }
}
