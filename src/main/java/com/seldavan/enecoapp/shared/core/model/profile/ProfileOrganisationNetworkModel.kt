/*
 * Serializable organisation network model that converts to the database and domain forms, copying
 * name and kvk unchanged, nulls included.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlinx.serialization.Serializable

@Serializable
data class ProfileOrganisationNetworkModel(   val name: String? = null,
                                                 val kvk: String? = null) {
    /**
     * Builds an empty database model, then assigns each field.
     */
    fun toDatabaseModel(): ProfileOrganisationDatabaseModel {
        val model = ProfileOrganisationDatabaseModel()
        model.name = name
        model.kvk = kvk
        return model
    }
    fun toDomainModel(): ProfileOrganisation {
        return ProfileOrganisation(name = name, kvk = kvk)
    }
}
