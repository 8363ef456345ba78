/*
 * Converts one serialized usage record, keyed by an ISO-8601 instant string, into the app's Usage
 * model. The date string is parsed into an Instant, shifted to Amsterdam local time, and its
 * calendar fields become the Usage year, month, day and hour. asUsage also sets each meter's error
 * flag from the matching entry in the aggregation totals.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.Instant
import kotlinx.datetime.toLocalDateTime
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import kotlinx.serialization.Serializable

@Serializable
data class UsageV2(
    val date: String,
    val gas: Gas? = null,
    val electricity: Electricity? = null,
    val redelivery: Redelivery? = null,
    val warmth: Warmth? = null,
    val tapWater: TapWater? = null,
    val solarInsight: SolarInsight? = null,
    val produced: Produced? = null,
    val totalCostInclVat: CurrencyAmount? = null,
    val totalUsageCostInclVat: CurrencyAmount? = null,
    val totalFixedCostInclVat: CurrencyAmount? = null
) {
    /**
     * Parsed again on every read, so a malformed date string throws here, including when asUsage
     * runs.
     */
    val startDate: Instant
        get() = Instant.parse(date)
    /**
     * Uses a fixed zone, so an instant at 23:00 UTC in winter (UTC+1) gives hour 0 of the next
     * day.
     */
    val localDateTime: LocalDateTime
        get() = startDate.toLocalDateTime(TimeZone.of("Europe/Amsterdam"))

    fun asUsage(
        aggregationTotals: AggregationTotals?,
        content: List<Label>? = null
    ): Usage =
        with(localDateTime) {
            // If aggregationTotals is null, every error flag and periodTotals are null. Absent
            // meters stay null, and solarInsight is always dropped.
            Usage(
                year = year,
                month = monthNumber,
                day = dayOfMonth,
                hour = hour,
                gas = gas?.copy(isCurrentlyInError = aggregationTotals?.gas?.isMeterActivelyInError),
                electricity = electricity?.copy(isCurrentlyInError = aggregationTotals?.electricity?.isMeterActivelyInError),
                redelivery = redelivery?.copy(isCurrentlyInError = aggregationTotals?.redelivery?.isMeterActivelyInError),
                warmth = warmth?.copy(isCurrentlyInError = aggregationTotals?.warmth?.isMeterActivelyInError),
                tapWater = tapWater?.copy(isCurrentlyInError = aggregationTotals?.tapWater?.isMeterActivelyInError),
                solarInsight = null,
                produced = produced,
                totalCostInclVat = totalCostInclVat,
                totalUsageCostInclVat = totalUsageCostInclVat,
                totalFixedCostInclVat = totalFixedCostInclVat,
                periodTotals = aggregationTotals?.asUsagePeriodTotals(),
                aggregationTotals = aggregationTotals,
                content = content
            )
        }
}
