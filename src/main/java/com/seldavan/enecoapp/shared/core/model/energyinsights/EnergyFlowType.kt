/*
 * Defines the three energy flow kinds, each carrying its string form as value.
 */
package com.seldavan.enecoapp.shared.core.model.energyinsights

enum class EnergyFlowType(val value: String) {
    ELECTRICITY_DELIVERY("electricityDelivery"),
    ELECTRICITY_REDELIVERY("electricityRedelivery"),
    GAS_DELIVERY("gasDelivery");
}
