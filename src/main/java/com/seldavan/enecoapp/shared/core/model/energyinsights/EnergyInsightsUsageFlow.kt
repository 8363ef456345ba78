/*
 * Groups usage entries with an energy type, interval and from–to span; every field may be null and
 * defaults to null.
 */
package com.seldavan.enecoapp.shared.core.model.energyinsights

import kotlinx.datetime.LocalDateTime

data class EnergyInsightsUsageFlow(
    val interval: UsageFlowInterval? = null,
    val energyType: EnergyFlowType? = null,
    val from: LocalDateTime? = null,
    val to: LocalDateTime? = null,
    val usageFlows: List<UsageFlowEntry>? = null
)
