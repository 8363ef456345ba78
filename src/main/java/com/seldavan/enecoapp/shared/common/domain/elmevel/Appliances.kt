/*
 * Serializable pairing of electric and gas appliance data.
 */
package com.seldavan.enecoapp.shared.common.domain.elmevel

import kotlinx.serialization.Serializable

@Serializable
data class Appliances(
    val electric: ElectricAppliances,
    val gas: GasAppliances,
) {
    /**
     * Returns every ApplianceTypeEnum value whose isSelected accepts this object, in declaration
     * order; empty if none.
     */
    fun getApplicableAdviceAppliances() =
        ApplianceTypeEnum.values().filter { it.isSelected(this) }
}
