/*
 * Serializable cost-detail kinds; with no SerialName the constants are read and written by name,
 * so each name must match the JSON string exactly.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlinx.serialization.Serializable

@Serializable
enum class CostDetailTypeNetworkModel {
    oneOffCosts,
    monthlyCosts,
    yearlyCosts,
    yearlyCostsFixed,
    yearlyCostsVariable,
    yearlyCostsVariableHigh,
    yearlyCostsVariableLow,
    yearlyCostsPromotion,
    yearlyEnergyTax,
    redeliveryCost,
    electricityRedeliveryRefund
}
