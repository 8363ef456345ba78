/*
 * Stores an organisation's name and kvk embedded in a Realm object, and maps them to the domain
 * ProfileOrganisation.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import io.realm.kotlin.types.EmbeddedRealmObject

open class ProfileOrganisationDatabaseModel : EmbeddedRealmObject {

    var name: String? = null

    var kvk: String? = null

    /**
     * Copies both nullable fields unchanged, so a null stays null.
     */
    fun toDomainModel(): ProfileOrganisation {
        return ProfileOrganisation(
            name = this.name,
          kvk = this.kvk
        )
    }
}
