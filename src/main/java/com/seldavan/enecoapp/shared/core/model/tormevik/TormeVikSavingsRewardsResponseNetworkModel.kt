/*
 * Carries a network payload of session reward aggregates and converts it two ways: to a database
 * record keyed by a caller-supplied string, or to a domain object, mapping each aggregate with its
 * own converter.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import com.seldavan.enecoapp.shared.modelgeneration.util.ListConverter
import kotlinx.serialization.Serializable

/**
 * If the payload has no sessionAggregates field, it decodes to an empty list.
 */
@Serializable
data class TormeVikSavingsRewardsResponseNetworkModel(
    val sessionAggregates: List<TormeVikSavingsRewardsAggregateSessionNetworkModel> = emptyList()
) {
    fun toDatabaseModel(uniqueKey: String): TormeVikSavingsRewardsResponseDatabaseModel {
        return TormeVikSavingsRewardsResponseDatabaseModel().also { databaseModel ->
            databaseModel._id = uniqueKey
            databaseModel.sessionAggregates = ListConverter<TormeVikSavingsRewardsAggregateSessionDatabaseModel>().toDatabase(
                sessionAggregates.map { it.toDatabaseModel() }
            )
        }
    }
    fun toDomainModel(): TormeVikSavingsRewardsResponse {
        return TormeVikSavingsRewardsResponse(
            sessionAggregates = sessionAggregates.map { it.toDomainModel() }
        )
    }
}
