/*
 * Embedded Realm form of a charge state, keeping its enum values as name strings and its end date
 * as a RealmInstant, and turning them back into the domain TormeVikChargeState.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import com.seldavan.enecoapp.shared.modelgeneration.util.InstantConverter
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant

open class TormeVikChargeStateDatabaseModel : EmbeddedRealmObject {
    var mode: String? = null
    var targetStateOfCharge: Double? = null
    var targetEndDate: RealmInstant? = null
    var state: String? = null
    var notification: TormeVikChargeStateNotificationDatabaseModel? = null

    /**
     * valueOf throws IllegalArgumentException for a stored name that no enum constant has, so
     * stored mode and state strings must match the enum names exactly.
     */
    fun toDomainModel(): TormeVikChargeState = TormeVikChargeState(
        mode = mode?.let { TormeVikChargeModeType.valueOf(it) },
        targetStateOfCharge = targetStateOfCharge,
        targetEndDate = targetEndDate?.let { InstantConverter().toDomainModel(it) },
        state = state?.let { TormeVikStateType.valueOf(it) },
        notification = notification?.toDomainModel()
    )
}
