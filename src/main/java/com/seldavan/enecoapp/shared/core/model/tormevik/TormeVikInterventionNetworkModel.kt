/*
 * Holds a serializable intervention with nullable id, title and description, and copies them
 * unchanged into a domain model or a database model.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlinx.serialization.Serializable

@Serializable
data class TormeVikInterventionNetworkModel(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
) {
    fun toDomainModel(): TormeVikIntervention = TormeVikIntervention(
        id = id,
        title = title,
        description = description
    )

    fun toDatabaseModel(): TormeVikInterventionDatabaseModel {
        // The database model is built empty and then filled through setters, so null fields stay
        // null.
        val tormeVikInterventionDatabaseModel = TormeVikInterventionDatabaseModel()
        tormeVikInterventionDatabaseModel.id = id
        tormeVikInterventionDatabaseModel.title = title
        tormeVikInterventionDatabaseModel.description = description
        return tormeVikInterventionDatabaseModel
    }
}
