/*
 * Stores a device as an embedded Realm object with enum fields kept as name strings, rebuilt into
 * a TormeVikDevice on read.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import io.realm.kotlin.types.EmbeddedRealmObject

class TormeVikDeviceDatabaseModel : EmbeddedRealmObject {
    var id: String? = null
    var steerable: Boolean? = null
    var powerDirection: String? = null
    var deviceType: String? = null

    /**
     * Null strings stay null, but a non-null name matching no enum constant makes valueOf throw
     * IllegalArgumentException.
     */
    fun toDomainModel(): TormeVikDevice {
        return TormeVikDevice(
            id = id,
            steerable = steerable,
            powerDirection = powerDirection?.let { TormeVikPowerDirection.valueOf(it) },
            deviceType = deviceType?.let { TormeVikDeviceType.valueOf(it) },
        )
    }
}
