/*
 * Converts a state to its network model, mapping each nested part; null parts stay null, except
 * null schedules become an empty list.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

fun TormeVikState.toNetworkModel(): TormeVikStateNetworkModel {
    return TormeVikStateNetworkModel(
        vehicleId = this.vehicleId,
        deviceInfo = this.deviceInfo?.toNetworkModel(),
        deviceState = this.deviceState?.toNetworkModel(),
        chargeState = this.chargeState?.toNetworkModel(),
        schedules = this.schedules?.map({ it.toNetworkModel() }) ?: emptyList()
    )
}
