/*
 * Serializable pair of optional metadata and usage; missing fields decode as null.
 */
package com.seldavan.enecoapp.shared.network.domain.energyinsights

import kotlinx.serialization.Serializable

@Serializable
data class EnergyInsightsUsageFlow(
  val metaData: UsageFlowMetaData? = null,
  val usage: Usage? = null
)
