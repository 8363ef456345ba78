/*
 * Serializable holder of electric and gas appliance data that derives the applicable advice
 * appliance types.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel

import kotlinx.serialization.Serializable

@Serializable
data class Appliances(
    val electric: ElectricAppliances,
    val gas: GasAppliances,
) {
    /**
     * Recomputed on each read, keeping enum constants whose isSelected accepts this instance, in
     * declaration order.
     */
    val applicableAdviceAppliances: List<ApplianceTypeEnum>
        get() = ApplianceTypeEnum
            .values()
            .filter { it.isSelected(this) }
}
