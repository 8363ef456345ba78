/*
 * Serializable flow kinds, written and read as the SerialName string on each constant.
 */
package com.seldavan.enecoapp.shared.core.model.energyinsights

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class EnergyFlowTypeNetworkModel {
    /**
     * These strings match the value strings of EnergyFlowType.
     */
    @SerialName("electricityDelivery") ELECTRICITY_DELIVERY,
    @SerialName("electricityRedelivery") ELECTRICITY_REDELIVERY,
    @SerialName("gasDelivery") GAS_DELIVERY,
}
