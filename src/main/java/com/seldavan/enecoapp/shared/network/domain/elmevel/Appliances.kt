/*
 * Serializable holder of electric and gas appliance groups.
 */
package com.seldavan.enecoapp.shared.network.domain.elmevel

import kotlinx.serialization.Serializable

@Serializable
data class Appliances(
    val electric: ElectricAppliances,
    val gas: GasAppliances
) {
    /**
     * Keeps entries in declaration order; returns an empty list if none match.
     */
    fun getApplicableAdviceAppliances(): List<ApplianceTypeEnum> =
        ApplianceTypeEnum.entries.filter { it.isSelected(this) }
}
