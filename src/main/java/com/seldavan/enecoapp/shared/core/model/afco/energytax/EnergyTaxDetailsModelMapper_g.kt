/*
 * Converts domain energy tax details into their network form, mapping both lists element by
 * element.
 */
package com.seldavan.enecoapp.shared.core.model.afco.energytax

import com.seldavan.enecoapp.shared.core.model.afco.vat.toNetworkModel

/**
 * A missing totalCost becomes null in the network model.
 */
fun EnergyTaxDetails.toNetworkModel(): EnergyTaxDetailsNetworkModel = EnergyTaxDetailsNetworkModel(
    tariffs = this.tariffs.map { it.toNetworkModel() },
    costs = this.costs.map { it.toNetworkModel() },
    totalCost = this.totalCost?.toNetworkModel()
)
