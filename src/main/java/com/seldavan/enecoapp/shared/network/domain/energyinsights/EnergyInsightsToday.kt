/*
 * Pairs optional Electricity and Gas values, nested as totalToday in the electricity detail; both
 * default to null, so missing keys decode.
 */
package com.seldavan.enecoapp.shared.network.domain.energyinsights

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Electricity
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Gas
import kotlinx.serialization.Serializable

@Serializable
data class EnergyInsightsToday(
    val electricity: Electricity? = null,
    val gas: Gas? = null
)
