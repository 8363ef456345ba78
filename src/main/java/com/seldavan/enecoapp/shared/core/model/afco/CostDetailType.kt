/*
 * Lists the kinds of cost line in a product cost breakdown and maps each one to the network enum
 * by constant name.
 */
package com.seldavan.enecoapp.shared.core.model.afco

enum class CostDetailType {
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

/**
 * Looks up the network constant by this constant's name, which works because both enums declare
 * the same eleven names; adding a constant here but not there makes valueOf throw.
 */
fun CostDetailType.toNetworkModel(): CostDetailTypeNetworkModel = CostDetailTypeNetworkModel.valueOf(this.toString())
