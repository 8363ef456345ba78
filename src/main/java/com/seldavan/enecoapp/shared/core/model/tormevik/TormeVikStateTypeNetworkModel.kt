/*
 * Maps the JSON state strings to constants when decoding; each SerialName must equal the value
 * string of the matching TormeVikStateType constant.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TormeVikStateTypeNetworkModel {

    @SerialName("Connected")
    CONNECTED,

    @SerialName("Away")
    AWAY,

    @SerialName("Charging")
    CHARGING,

    @SerialName("ChargingAway")
    CHARGING_AWAY,

    @SerialName("Completed")
    COMPLETED
}
