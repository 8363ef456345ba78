/*
 * Ties each energy flow kind to the string held in its value property.
 */
package com.seldavan.enecoapp.shared.network.domain.energyinsights

enum class EnergyFlowType(val value: String) {
    ELECTRICITY_DELIVERY("electricityDelivery"),
    ELECTRICITY_REDELIVERY("electricityRedelivery"),
    GAS_DELIVERY("gasDelivery"),
}
