/*
 * Serializable gas appliance flags, all false by default, which update rebuilds from a list of
 * selected appliance types.
 */
package com.seldavan.enecoapp.shared.common.domain.elmevel

import kotlinx.serialization.Serializable

@Serializable
data class GasAppliances(
    val gasBoilerHeating: Boolean = false,
    val gasBoilerHotWater: Boolean = false,
    val gasCooker: Boolean = false,
) {
    /**
     * Each flag is set from the list, so a type missing from it turns false; duplicates change
     * nothing.
     */
    fun update(appliances: List<ApplianceTypeEnum>): GasAppliances {
        return copy(
            gasBoilerHeating = appliances.contains(ApplianceTypeEnum.GAS_BOILER_HEATING),
            gasBoilerHotWater = appliances.contains(ApplianceTypeEnum.GAS_BOILER_HOT_WATER),
            gasCooker = appliances.contains(ApplianceTypeEnum.GAS_COOKER),
        )
    }
}
