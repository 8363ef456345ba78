/*
 * Holds one vehicle's stored state as an embedded Realm object and converts it to a TormeVikState,
 * turning each nested part and schedule into its domain form.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

class TormeVikStateDatabaseModel : EmbeddedRealmObject {
    var vehicleId: String? = null
    var deviceInfo: TormeVikDeviceInformationDatabaseModel? = null
    var deviceState: TormeVikDeviceStateDatabaseModel? = null
    var chargeState: TormeVikChargeStateDatabaseModel? = null
    var schedules: RealmList<TormeVikScheduleDatabaseModel> = realmListOf()

    /**
     * Null nested parts stay null, and schedules are mapped in stored order, so an empty list
     * yields an empty list.
     */
    fun toDomainModel(): TormeVikState = TormeVikState(
        vehicleId,
        deviceInfo?.toDomainModel(),
        deviceState?.toDomainModel(),
        chargeState?.toDomainModel(),
        schedules.map { it.toDomainModel() }
    )
}
