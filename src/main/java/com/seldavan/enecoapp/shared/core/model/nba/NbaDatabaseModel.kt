/*
 * Keyed Realm object holding a context id and its list of actions, mapped to Nba by converting
 * each stored action in order.
 */
package com.seldavan.enecoapp.shared.core.model.nba

import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

open class NbaDatabaseModel : RealmObject, DatabaseModel {
    @PrimaryKey
    var _id: String? = null

    // Creation time in epoch milliseconds
    override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

    var contextId: String? = null
    /**
     * Defaults to an empty RealmList, so a record saved without actions maps to an empty list.
     */
    var actions: RealmList<NbaActionDatabaseModel> = realmListOf()

    fun toDomainModel(): Nba = Nba(
        contextId = contextId,
        actions = actions.map { it.toDomainModel() }
    )
}
