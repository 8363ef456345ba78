/*
 * Decodes an Nba payload and converts it either into a database model keyed by the caller's id or
 * into the domain Nba, mapping each action through its own converters.
 */
package com.seldavan.enecoapp.shared.core.model.nba

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import kotlinx.serialization.Serializable

@Serializable
data class NbaNetworkModel(
    val contextId: String? = null,
    val actions: List<NbaActionNetworkModel>? = null,
) {
    fun toDatabaseModel(uniqueKey: String): NbaDatabaseModel {
        return NbaDatabaseModel().apply {
            _id = uniqueKey
            contextId = this@NbaNetworkModel.contextId
            actions = this@NbaNetworkModel.actions?.map(
                NbaActionNetworkModel::toDatabaseModel
            )?.toRealmList() ?: realmListOf<NbaActionDatabaseModel>()
        }
    }

    fun toDomainModel(): Nba {
        return Nba(
            contextId = contextId,
            actions = actions?.map(NbaActionNetworkModel::toDomainModel)
        )
    }
}
