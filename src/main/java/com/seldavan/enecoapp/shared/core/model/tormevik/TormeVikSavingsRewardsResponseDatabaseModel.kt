/*
 * Stores a savings-rewards response in Realm as a list of session aggregates, and rebuilds the
 * domain response from them.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

open class TormeVikSavingsRewardsResponseDatabaseModel : RealmObject, DatabaseModel {

    // Epoch milliseconds at which this record was created
    override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

    /**
     * Realm primary key, null until assigned.
     */
    @PrimaryKey
    var _id: String? = null

    var sessionAggregates: RealmList<TormeVikSavingsRewardsAggregateSessionDatabaseModel> =
        realmListOf()

    /**
     * Converts each stored aggregate in list order; an empty list gives a response with no
     * aggregates.
     */
    fun toDomainModel(): TormeVikSavingsRewardsResponse =
        TormeVikSavingsRewardsResponse(sessionAggregates.map { it.toDomainModel() })
}
