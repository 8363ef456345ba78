/*
 * Serializable device response with nullable type and state, converted either into a database
 * record under a caller-supplied key or into the domain model.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlinx.serialization.Serializable

@Serializable
data class TormeVikDeviceResponseNetworkModel(
    val deviceType: TormeVikDeviceTypeNetworkModel? = null,
    val deviceStateInfo: TormeVikStateNetworkModel? = null,
) {

    fun toDatabaseModel(uniqueKey: String): TormeVikDeviceResponseDatabaseModel {
        return TormeVikDeviceResponseDatabaseModel().apply {
            _id = uniqueKey
            // The this@ label matters: inside apply, bare names resolve to the record's own
            // same-named properties, so each field would be assigned to itself.
            deviceType = this@TormeVikDeviceResponseNetworkModel.deviceType?.name
            deviceStateInfo = this@TormeVikDeviceResponseNetworkModel.deviceStateInfo?.toDatabaseModel()
        }
    }

    /**
     * The device type maps by enum constant name; a network constant missing from
     * TormeVikDeviceType makes valueOf throw IllegalArgumentException.
     */
    fun toDomainModel(): TormeVikDeviceResponse = TormeVikDeviceResponse(
        deviceType?.let { TormeVikDeviceType.valueOf(it.toString()) },
        deviceStateInfo?.toDomainModel()
    )
}
