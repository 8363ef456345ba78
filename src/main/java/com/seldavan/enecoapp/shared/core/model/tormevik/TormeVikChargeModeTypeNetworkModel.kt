package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial names set the JSON text. Constant names must match TormeVikChargeModeType for the
 * mappers.
 */
@Serializable
enum class TormeVikChargeModeTypeNetworkModel {
    @SerialName("Boost")
    DIRECT,

    @SerialName("Smart")
    SMART,

    @SerialName("Stopped")
    STOPPED,

    @SerialName("Unknown")
    UNKNOWN
}
