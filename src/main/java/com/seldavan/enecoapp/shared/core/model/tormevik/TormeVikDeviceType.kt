package com.seldavan.enecoapp.shared.core.model.tormevik

/**
 * Constant names must match TormeVikDeviceTypeNetworkModel exactly, because toNetworkModel
 * maps by name through valueOf.
 */
enum class TormeVikDeviceType {
    VEHICLE,
    ELECTRICCAR,
    SOLARPV,
    CHARGINGPILE,
    BATTERY,
    METER
}
