/*
 * Serialized unit of a power sample; the JSON string watt maps to WATT.
 */
package com.seldavan.enecoapp.shared.core.model.energyinsights

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class UsageFlowUnitNetworkModel {
    @SerialName("watt") WATT,
}
