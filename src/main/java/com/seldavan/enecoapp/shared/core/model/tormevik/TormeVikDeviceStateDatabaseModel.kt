/*
 * Embedded Realm form of a device state, made up of charge level, range, last update time and an
 * optional intervention, mapped to the domain TormeVikDeviceState.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import com.seldavan.enecoapp.shared.modelgeneration.util.InstantConverter
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant

open class TormeVikDeviceStateDatabaseModel : EmbeddedRealmObject {
    var stateOfCharge: Double? = null
    var range: Double? = null
    var lastUpdate: RealmInstant? = null
    var intervention: TormeVikInterventionDatabaseModel? = null

    /**
     * The RealmInstant is converted through InstantConverter and the intervention by its own
     * mapper; either one stays null when it is not stored.
     */
    fun toDomainModel(): TormeVikDeviceState = TormeVikDeviceState(
        stateOfCharge = stateOfCharge,
        range = range,
        lastUpdate = lastUpdate?.let { InstantConverter().toDomainModel(it) },
        intervention = intervention?.toDomainModel()
    )
}
