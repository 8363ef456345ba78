/*
 * Holds one device as decoded from JSON, with every field nullable and defaulting to null. It maps
 * the device either to its stored form, where enums are kept as names, or to the domain type.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlinx.serialization.Serializable

@Serializable
data class TormeVikDeviceNetworkModel(
    val id: String? = null,
    val steerable: Boolean? = null,
    val powerDirection: TormeVikPowerDirectionNetworkModel? = null,
    val deviceType: TormeVikDeviceTypeNetworkModel? = null
) {
    fun toDatabaseModel(): TormeVikDeviceDatabaseModel {
        return TormeVikDeviceDatabaseModel().apply {
            this.id = this@TormeVikDeviceNetworkModel.id
            this.steerable = this@TormeVikDeviceNetworkModel.steerable
            // Enum values are saved as their constant names, and a null value stays null.
            this.powerDirection = this@TormeVikDeviceNetworkModel.powerDirection?.name
            this.deviceType = this@TormeVikDeviceNetworkModel.deviceType?.name
        }
    }

    /**
     * Each network enum is matched by its string form against the domain constant names, so
     * valueOf throws IllegalArgumentException when no constant matches.
     */
    fun toDomainModel(): TormeVikDevice {
        return TormeVikDevice(
            id = this.id,
            steerable = this.steerable,
            powerDirection = powerDirection?.let { TormeVikPowerDirection.valueOf(powerDirection.toString()) },
            deviceType = deviceType?.let { TormeVikDeviceType.valueOf(deviceType.toString()) }
        )
    }
}
