/*
 * Stores a Realm record with optional building, household and appliance sub-records, and turns it
 * into an ElmeVel domain value.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

import kotlinx.datetime.Clock
import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Instant

class ElmeVelDatabaseModel : RealmObject, DatabaseModel {
    @PrimaryKey
    var _id: String? = null

    /**
     * Takes the clock time in epoch milliseconds when the object is constructed.
     */
    override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

    var building: BuildingDatabaseModel? = null
    var houseHold: HouseHoldDatabaseModel? = null
    var appliances: AppliancesDatabaseModel? = null

    /**
     * A missing sub-record becomes a null field in the result rather than an error.
     */
    fun toDomainModel(): ElmeVel {
        return ElmeVel(
            building = building?.toDomainModel(),
            houseHold = houseHold?.toDomainModel(),
            appliances = appliances?.toDomainModel()
        )
    }
}
