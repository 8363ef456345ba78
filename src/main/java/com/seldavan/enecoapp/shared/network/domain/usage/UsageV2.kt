/*
 * Models one dated usage entry decoded with kotlinx.serialization and converts it into a Usage.
 * The date string is parsed into an Instant on each access and read in UTC; asUsage splits that
 * into calendar fields and attaches the meter-error flag for each meter from the supplied
 * aggregation totals.
 */
package com.seldavan.enecoapp.shared.network.domain.usage

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.Label
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.Serializable

/**
 * Every field except date defaults to null, so JSON may omit any of them.
 */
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
     * Reparsed on every read; Instant.parse throws if date is not an ISO-8601 instant.
     */
    val startDate: Instant
        get() = Instant.parse(date)

    /**
     * Calendar fields come from UTC, not the device zone, so hour and even day can differ from
     * local time.
     */
    val localDateTime: LocalDateTime
        get() = startDate.toLocalDateTime(TimeZone.UTC)

    /**
     * A null aggregationTotals leaves every meterActivelyInError and totals null. solarInsight is
     * always dropped, and meters absent here stay null even if the totals carry a flag for them.
     */
    fun asUsage(aggregationTotals: AggregationTotals?, content: List<Label>? = null): Usage =
        with(localDateTime) {
            Usage(
                year = year,
                month = monthNumber,
                day = dayOfMonth,
                hourOfDay = hour,
                gas = gas?.copy(meterActivelyInError = aggregationTotals?.gas?.isMeterActivelyInError),
                electricity = electricity?.copy(meterActivelyInError = aggregationTotals?.electricity?.isMeterActivelyInError),
                redelivery = redelivery?.copy(meterActivelyInError = aggregationTotals?.redelivery?.isMeterActivelyInError),
                warmth = warmth?.copy(meterActivelyInError = aggregationTotals?.warmth?.isMeterActivelyInError),
                tapWater = tapWater?.copy(meterActivelyInError = aggregationTotals?.tapWater?.isMeterActivelyInError),
                solarInsight = null,
                produced = produced,
                totalCostInclVat = totalCostInclVat,
                totalUsageCostInclVat = totalUsageCostInclVat,
                totalFixedCostInclVat = totalFixedCostInclVat,
                totals = aggregationTotals?.asUsagePeriodTotals(),
                aggregationTotalsV2 = aggregationTotals,
                content = content
            )
        }
}
