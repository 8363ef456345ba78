/*
 * Realm embedded object, stored inside a parent record, holding an intervention's nullable id,
 * title and description and mapping them to TormeVikIntervention.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import io.realm.kotlin.types.EmbeddedRealmObject

open class TormeVikInterventionDatabaseModel : EmbeddedRealmObject {
    var id: String? = null
    var title: String? = null
    var description: String? = null

    /**
     * Passes the three fields by position, so their order must match the TormeVikIntervention
     * constructor's parameters.
     */
    fun toDomainModel(): TormeVikIntervention {
        return TormeVikIntervention(
            id,
            title,
            description,
        )
    }
}
