/*
 * Describes a usage-flow query window and sampling interval, serialized with ISO-8601 timestamps
 * and also renderable as URL query text.
 */
package com.seldavan.enecoapp.shared.core.model.energyinsights

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer

@Serializable
data class EnergyInsightsUsageFlowRequest(
    @Serializable(with = LocalDateTimeIso8601Serializer::class)
    val from: LocalDateTime,
    @Serializable(with = LocalDateTimeIso8601Serializer::class)
    val to: LocalDateTime,
    val interval: UsageFlowInterval = UsageFlowInterval.FIVE_MINUTES
) {
    /**
     * The result starts with '?', so a caller appends it straight to a path; the interval is
     * written as interval.value, not as the enum name.
     */
    fun toQueryParams(): String =
        "?from=" + from +
        "&to=" + to +
        "&interval=" + interval.value
}
