/*
 * Builds a GasAppliancesNetworkModel from GasAppliances by passing its three flags positionally,
 * in constructor order.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

internal fun GasAppliances.toNetworkModel() = GasAppliancesNetworkModel(
    gasBoilerHeating, gasBoilerHotWater, gasCooker
)
