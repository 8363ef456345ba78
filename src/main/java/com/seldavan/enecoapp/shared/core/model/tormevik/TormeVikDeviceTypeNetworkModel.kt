/*
 * Device types as sent over the network; kotlinx.serialization uses each SerialName as the text on
 * the wire.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TormeVikDeviceTypeNetworkModel {
    /**
     * The wire text is mixed case, unlike the constant name.
     */
    @SerialName("Vehicle")
    VEHICLE,

    @SerialName("ElectricCar")
    ELECTRICCAR,

    @SerialName("SolarPv")
    SOLARPV,

    @SerialName("ChargingPile")
    CHARGINGPILE,

    @SerialName("Battery")
    BATTERY,

    @SerialName("Meter")
    METER
}
