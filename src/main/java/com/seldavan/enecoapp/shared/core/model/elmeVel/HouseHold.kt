/*
 * Holds household details, with every field nullable and null by default when unknown.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

data class HouseHold(
    val adults: Int? = null,
    val children: Int? = null,
    val timeAtHomeTypeCode: String? = null,
    val expectedYearlyElectricityUsage: Int? = null,
    val expectedYearlyGasUsage: Int? = null
)
