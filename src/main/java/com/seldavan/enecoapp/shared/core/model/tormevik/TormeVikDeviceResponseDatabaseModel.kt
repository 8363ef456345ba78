/*
 * Stores a device response as a Realm object and turns it back into a TormeVikDeviceResponse.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlinx.datetime.Clock
import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Instant

class TormeVikDeviceResponseDatabaseModel : RealmObject,
    DatabaseModel {

    override var creationDate: Long

    init {
        // Stamped at construction in epoch milliseconds.
        creationDate = Clock.System.now().toEpochMilliseconds()
    }

    @PrimaryKey
    var _id: String? = null

    var deviceType: String? = null
    var deviceStateInfo: TormeVikStateDatabaseModel? = null

    /**
     * Null fields map to null; valueOf throws IllegalArgumentException when the stored deviceType
     * matches no enum constant name exactly.
     */
    fun toDomainModel(): TormeVikDeviceResponse {
        return TormeVikDeviceResponse(
            deviceType?.let { TormeVikDeviceType.valueOf(it) },
            deviceStateInfo?.toDomainModel()
        )
    }
}
