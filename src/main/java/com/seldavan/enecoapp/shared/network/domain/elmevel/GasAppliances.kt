/*
 * Gas appliance flags that can be rebuilt from a list of selected appliance types.
 */
package com.seldavan.enecoapp.shared.network.domain.elmevel

import kotlinx.serialization.Serializable

@Serializable
data class GasAppliances(
    val gasBoilerHeating: Boolean = false,
    val gasBoilerHotWater: Boolean = false,
    val gasCooker: Boolean = false

) {
    /**
     * Each flag is true only if its enum is in the list, so earlier values are not kept; an empty
     * list clears all three.
     */
    fun update(appliances: List<ApplianceTypeEnum>): GasAppliances {
        return copy(
            gasBoilerHeating = appliances.contains(ApplianceTypeEnum.GAS_BOILER_HEATING),
            gasBoilerHotWater = appliances.contains(ApplianceTypeEnum.GAS_BOILER_HOT_WATER),
            gasCooker = appliances.contains(ApplianceTypeEnum.GAS_COOKER)
        )
    }
}
