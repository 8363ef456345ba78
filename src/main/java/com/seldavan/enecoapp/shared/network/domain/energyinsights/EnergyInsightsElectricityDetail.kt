/*
 * Groups the electricity detail for kotlinx serialization; every field defaults to null, so a
 * payload missing any key still decodes.
 */
package com.seldavan.enecoapp.shared.network.domain.energyinsights

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.Breakdown
import kotlinx.serialization.Serializable

@Serializable
data class EnergyInsightsElectricityDetail(
    val totalToday: EnergyInsightsToday? = null,
    val highTariffBreakdown: Breakdown? = null,
    val lowTariffBreakdown: Breakdown? = null,
    val fixedCosts: String? = null,
    val totalBreakdown: Breakdown? = null
)
