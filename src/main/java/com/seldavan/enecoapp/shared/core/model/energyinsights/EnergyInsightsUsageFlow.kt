package com.seldavan.enecoapp.shared.core.model.energyinsights

import datetime.CalendarDateTime

/**
 * Every field defaults to null, so a partial response still builds; callers must handle absent
 * interval, type, range or flows.
 */
data class EnergyInsightsUsageFlow(
    val interval: UsageFlowInterval? = null,
    val energyType: EnergyFlowType? = null,
    val from: CalendarDateTime? = null,
    val to: CalendarDateTime? = null,
    val usageFlows: List<UsageFlowEntry>? = null
)
