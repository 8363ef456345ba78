package com.seldavan.enecoapp.shared.core.model.energyinsights

import datetime.CalendarDateTime
import kotlinx.serialization.Serializable
import serializers.TimestampSerializer

@Serializable
data class EnergyInsightsUsageFlowRequest(
    @Serializable(with = TimestampSerializer::class)
    val from: CalendarDateTime,
    @Serializable(with = TimestampSerializer::class)
    val to: CalendarDateTime,
    val interval: UsageFlowInterval = UsageFlowInterval.FIVE_MINUTES
) {
    /**
     * Query values use each date's toString, not TimestampSerializer, and nothing is URL-encoded,
     * so the query format can differ from the serialized body.
     */
    fun toQueryParams(): String =
        "?from=" + from +
        "&to=" + to +
        "&interval=" + interval.value
}
