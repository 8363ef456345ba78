package com.seldavan.enecoapp.shared.core.model.tormevik

/**
 * Converts a TormeVikDeviceType enum to its corresponding TormeVikDeviceTypeNetworkModel representation.
 *
 * @return The corresponding TormeVikDeviceTypeNetworkModel that represents the TormeVikDeviceType.
 */
fun TormeVikDeviceType.toNetworkModel() = TormeVikDeviceTypeNetworkModel.valueOf(this.toString())
