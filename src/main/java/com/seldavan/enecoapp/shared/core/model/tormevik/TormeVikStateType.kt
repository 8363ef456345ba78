package com.seldavan.enecoapp.shared.core.model.tormevik

/**
 * Each value string must match the SerialName of the same constant in
 * TormeVikStateTypeNetworkModel.
 */
enum class TormeVikStateType(val value: String) {
    CONNECTED("Connected"),
    AWAY("Away"),
    CHARGING("Charging"),
    CHARGING_AWAY("ChargingAway"),
    COMPLETED("Completed")
}
