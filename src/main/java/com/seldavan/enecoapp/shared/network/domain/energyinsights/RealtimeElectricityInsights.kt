/*
 * Serializable model carrying one required current-usage amount; decoding fails if that field is
 * missing.
 */
package com.seldavan.enecoapp.shared.network.domain.energyinsights

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import kotlinx.serialization.Serializable

@Serializable
data class RealtimeElectricityInsights(
  val currentUsage: DecimalAmount
)
