/*
 * Passes HouseHold's five fields positionally, so their order must match HouseHoldNetworkModel's
 * constructor parameters.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

internal fun HouseHold.toNetworkModel() =
    HouseHoldNetworkModel(
        adults, children, timeAtHomeTypeCode, expectedYearlyElectricityUsage,
        expectedYearlyGasUsage
    )
