/*
 * Holds flags for three gas appliances and rebuilds them from a list of selected types.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel

import kotlinx.serialization.Serializable

@Serializable
data class GasAppliances(
    val gasBoilerHeating: Boolean = false,
    val gasBoilerHotWater: Boolean = false,
    val gasCooker: Boolean = false,
) {
    /**
     * Each flag is true only if its type is in the list, so an empty list clears all three.
     */
    fun update(appliances: List<ApplianceTypeEnum>) = copy(
        gasBoilerHeating = appliances.contains(ApplianceTypeEnum.GAS_BOILER_HEATING),
        gasBoilerHotWater = appliances.contains(ApplianceTypeEnum.GAS_BOILER_HOT_WATER),
        gasCooker = appliances.contains(ApplianceTypeEnum.GAS_COOKER),
    )
}
