/*
 * Converts the domain response into its network form field by field, passing nulls through without
 * converting them.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

/**
 * Returns a network model
 */
fun TormeVikDeviceResponse.toNetworkModel(): TormeVikDeviceResponseNetworkModel {
    return TormeVikDeviceResponseNetworkModel(
        deviceType = deviceType?.toNetworkModel(),
        deviceStateInfo = deviceStateInfo?.toNetworkModel()
    )
}
