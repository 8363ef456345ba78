/*
 * Models one period's energy usage, where year is always set and the finer month, week, day and
 * hour fields narrow the period when present. Each optional energy block (gas, electricity,
 * warmth, tap water, redelivery, produced, solar insight) feeds shared per-type lookups that fall
 * back to NotMeasured, false or null when the block is missing. Cost totals, growth percentages
 * and bar widths are derived on each access from these blocks and from the nested
 * previousPeriodUsage. withSolarInsight returns a copy that fills in an estimated solar block, so
 * the class itself is never changed.
 */
package com.seldavan.enecoapp.shared.common.domain.usage

import com.seldavan.enecoapp.shared.common.domain.budgets.BudgetEntry
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate
import com.seldavan.enecoapp.shared.common.domain.common.sum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather.SolarEstimation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather.Weather
import com.seldavan.enecoapp.shared.common.util.atEndOfIsoWeek
import com.seldavan.enecoapp.shared.common.util.atStartOfIsoWeek
import com.seldavan.enecoapp.shared.common.util.EnergyType
import com.seldavan.enecoapp.shared.common.util.EnergyType.ELECTRICITY
import com.seldavan.enecoapp.shared.common.util.EnergyType.GAS
import com.seldavan.enecoapp.shared.common.util.EnergyType.TAPWATER
import com.seldavan.enecoapp.shared.common.util.EnergyType.WARMTH
import com.seldavan.enecoapp.shared.common.util.map
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.serialization.Serializable

/**
 * Serializable data class, so copy and equals cover every constructor field, including the nested
 * previousPeriodUsage and the content labels.
 */
@Serializable
data class Usage(
    val year: Int,
    val month: Int? = null,
    val week: Int? = null,
    val day: Int? = null,
    val hour: Int? = null,
    val gas: Gas? = null,
    val electricity: Electricity? = null,
    val redelivery: Redelivery? = null,
    val warmth: Warmth? = null,
    val tapWater: TapWater? = null,
    val solarInsight: SolarInsight? = null,
    val produced: Produced? = null,
    val totalCostInclVat: CurrencyAmount? = null,
    val previousPeriodUsage: Usage? = null,
    val periodTotals: UsagePeriodTotals? = null,
    val weather: Weather? = null,
    val solarEstimation: SolarEstimation? = null,
    val budgetEntry: BudgetEntry? = null,
    val aggregationTotals: AggregationTotals? = null,
    val content: List<Label>? = null,
) {
    /**
     * Each label property below is delegated to LabelDelegate over the same content list, which
     * may be null.
     */
    val usageDisclaimer by LabelDelegate(content)

    val usageDynamicPricingInfoBreakdownDayTitle by LabelDelegate(content)

    val usageDynamicPricingInfoBreakdownDayTotalTitle by LabelDelegate(content)

    val usageDynamicPricingInfoBreakdownDayVariableTitle by LabelDelegate(content)

    val usageDynamicPricingInfoBreakdownDayVariableCommercial by LabelDelegate(content)

    val usageDynamicPricingInfoBreakdownDayVariableWholesale by LabelDelegate(content)

    val usageDynamicPricingInfoBreakdownDayVariableTax by LabelDelegate(content)

    val usageDynamicPricingInfoBreakdownDayFixedTitle by LabelDelegate(content)

    val usageDynamicPricingInfoBreakdownDayFixedDelivery by LabelDelegate(content)

    val usageDynamicPricingInfoBreakdownDayFixedOperator by LabelDelegate(content)

    val usageDynamicPricingInfoBreakdownDayFixedTaxreduction by LabelDelegate(content)

    val usageDateTime
        get() =
            UsageDateTime(
                year = year,
                month = month,
                day = day,
                hour = hour,
                week = week,
            )

    /**
     * Missing fields fall back to the start of the period: month 1, day at least 1 and hour 0.
     * With only year set, this gives midnight on January 1; the LocalDateTime constructor throws
     * if month or day is out of range.
     */
    val dateTime
        get() =
            LocalDateTime(
                year,
                month ?: 1,
                Math.max(1, day ?: 1),
                hour ?: 0,
                0,
            )

    /**
     * Only electricity, gas, warmth and redelivery are listed, in that order; absent blocks are
     * dropped.
     */
    val collectorTypes get() = listOf(electricity?.collectorTypeEnum, gas?.collectorTypeEnum, warmth?.collectorTypeEnum, redelivery?.collectorTypeEnum).filterNotNull()

    /**
     * A missing block counts as NotMeasured for every energy type.
     */
    fun getCollectorTypeFor(energyType: EnergyType) =
        when (energyType) {
            ELECTRICITY -> electricity?.collectorTypeEnum ?: CollectorType.NotMeasured
            GAS -> gas?.collectorTypeEnum ?: CollectorType.NotMeasured
            WARMTH -> warmth?.collectorTypeEnum ?: CollectorType.NotMeasured
            TAPWATER -> tapWater?.collectorTypeEnum ?: CollectorType.NotMeasured
            EnergyType.REDELIVERY -> redelivery?.collectorTypeEnum ?: CollectorType.NotMeasured
            EnergyType.PRODUCED -> produced?.collectorTypeEnum ?: CollectorType.NotMeasured
            EnergyType.SOLAR_INSIGHT -> solarInsight?.collectorTypeEnum ?: CollectorType.NotMeasured
        }

    /**
     * A null type, or a type whose collector is anything other than MeterInError, yields false.
     */
    fun hasDisruption(type: EnergyType?): Boolean = type?.let { getCollectorTypeFor(it) == CollectorType.MeterInError } ?: false

    fun isMeasured(energyType: EnergyType) = getCollectorTypeFor(energyType) != CollectorType.NotMeasured

    /**
     * SOLAR_INSIGHT is never reported as in error; any other missing block also yields false.
     */
    fun isCurrentlyInError(energyType: EnergyType): Boolean =
        when (energyType) {
            ELECTRICITY -> electricity?.isCurrentlyInError ?: false
            GAS -> gas?.isCurrentlyInError() ?: false
            WARMTH -> warmth?.isCurrentlyInError ?: false
            TAPWATER -> tapWater?.isCurrentlyInError ?: false
            EnergyType.REDELIVERY -> redelivery?.isCurrentlyInError ?: false
            EnergyType.PRODUCED -> produced?.isCurrentlyInError ?: false
            EnergyType.SOLAR_INSIGHT -> false
        }

    /**
     * Null when the block for the type is absent; otherwise the block computes its own total.
     */
    fun getTotalUsage(energyType: EnergyType): DecimalAmount? =
        when (energyType) {
            ELECTRICITY -> electricity?.totalUsage()
            GAS -> gas?.totalUsage()
            WARMTH -> warmth?.totalUsage()
            TAPWATER -> tapWater?.totalUsage()
            EnergyType.REDELIVERY -> redelivery?.totalUsage()
            EnergyType.PRODUCED -> produced?.totalUsage()
            EnergyType.SOLAR_INSIGHT -> solarInsight?.totalUsage()
        }

    /**
     * The fields are read as UTC wall time, and day is passed as is, not clamped to at least 1 as
     * in dateTime. With only year set, this gives the epoch millis of January 1, 00:00 UTC.
     */
    val dateMillisBroken: Long
        get() =
            LocalDateTime(
                year = year,
                monthNumber = month ?: 1,
                dayOfMonth = day ?: 1,
                hour = hour ?: 0,
                minute = 0,
            ).toInstant(TimeZone.UTC).toEpochMilliseconds()

    /**
     * Gets the start and end [LocalDate]s of the week based on the set month and day
     * If no month or day are set, [null] will be returned
     */
    val weekStartAndEndDateTime: Pair<LocalDate, LocalDate>?
        get() =
            if (month != null && day != null) {
                // LocalDate throws IllegalArgumentException if year, month and day do not form a
                // real date.
                val base = LocalDate(year, month, day)
                base.atStartOfIsoWeek to base.atEndOfIsoWeek
            } else {
                null
            }

    /**
     * Returns a fraction, not a percentage: current 120 and previous 100 give (120 - 100) / 100 =
     * 0.2. Missing data or a zero previous value gives 0.0, so the division is never by zero.
     */
    private fun calculateDiff(current: DecimalAmount?, previous: DecimalAmount?) =
        if (current == null || previous == null || previous.isZero()) 0.0 else ((current - previous) / previous).toDouble()

    // Estimates the solar insight from the electricity data when none was delivered
    private fun createSolarInsightIfNeeded() =
        solarInsight ?: SolarInsight(
            forwarded = false,
            selfConsumptionMissing = false,
            energyProduced = electricity?.high?.times(DecimalAmount(4, 1)),
            selfConsumption = null,
            savings = electricity?.totalCostInclVat?.times(CurrencyAmount(-4, 1)),
        )

    /**
     * Computed anew on every access; with no previousPeriodUsage, every diff is 0.0.
     */
    val difference: UsageDifferencePercentage
        get() {
            val growthGasPercentage = calculateDiff(gas?.totalUsage(), previousPeriodUsage?.gas?.totalUsage())
            val growthElectricityPercentage = calculateDiff(electricity?.totalUsage(), previousPeriodUsage?.electricity?.totalUsage())
            val growthWarmthPercentage = calculateDiff(warmth?.totalUsage(), previousPeriodUsage?.warmth?.totalUsage())
            val growthWaterPercentage = calculateDiff(tapWater?.totalUsage(), previousPeriodUsage?.tapWater?.totalUsage())
            val growthRedeliveryPercentage = calculateDiff(redelivery?.totalUsage(), previousPeriodUsage?.redelivery?.totalUsage())

            return UsageDifferencePercentage(
                diffGas = growthGasPercentage,
                diffElectricity = growthElectricityPercentage,
                diffWarmth = growthWarmthPercentage,
                diffTapWater = growthWaterPercentage,
                diffRedelivery = growthRedeliveryPercentage,
            )
        }

    /**
     * Both values are mapped from the source range 0..maximum onto 0..100, where maximum is the
     * larger of the two, so the larger one takes the top of the range. An empty RelativeWidths is
     * returned when either period lacks a total for the type.
     */
    fun calculateRelativeWidths(energyType: EnergyType): RelativeWidths {
        val totalUsage = getTotalUsage(energyType)
        val previous = previousPeriodUsage?.getTotalUsage(energyType)
        if (totalUsage == null || previous == null) return RelativeWidths()
        val maximum = if (totalUsage.toDouble() > previous.toDouble()) totalUsage.toDouble() else previous.toDouble()
        val current = totalUsage.toDouble().map(0.0, maximum, 0.0, 100.0)
        val previousWidth = previous.toDouble().map(0.0, maximum, 0.0, 100.0)
        return RelativeWidths(current, previousWidth)
    }

    /**
     * Produced and solar insight are not included, and zero amounts are dropped, so hasData() and
     * totalCost() ignore them.
     */
    private val nonEmptyAmounts get() = listOf(electricity?.totalCostInclVat, gas?.totalCostInclVat, warmth?.totalCostInclVat, redelivery?.totalCostInclVat, tapWater?.totalCostInclVat)
        .filterNotNull()
        .filterNot { it.amount == DecimalAmount.zero }

    /**
     * Same filtering as nonEmptyAmounts, but over the usage-only cost of each block.
     */
    private val nonEmptyUsageAmounts get() = listOf(electricity?.totalCostUsageInclVat, gas?.totalCostUsageInclVat, warmth?.totalCostUsageInclVat, redelivery?.totalCostUsageInclVat, tapWater?.totalCostUsageInclVat)
        .filterNotNull()
        .filterNot { it.amount == DecimalAmount.zero }

    fun hasGas() = hasData(GAS)
    fun hasElectricity() = hasData(ELECTRICITY)
    fun hasWarmth() = hasData(WARMTH)
    fun hasTapWater() = hasData(TAPWATER)
    fun hasProduced() = hasData(EnergyType.PRODUCED)
    fun hasRedelivery() = hasData(EnergyType.REDELIVERY)
    fun hasSolar() = hasData(EnergyType.SOLAR_INSIGHT)

    /**
     * A type has data only when its block carries a total cost and its collector is measured; the
     * safe call lets the compiler smart-cast the block to non-null for the second check.
     * SOLAR_INSIGHT checks only the cost, and a null type yields false.
     */
    fun hasData(type: EnergyType?) =
        when (type) {
            ELECTRICITY -> electricity?.totalCostInclVat != null && electricity.collectorTypeEnum != CollectorType.NotMeasured
            GAS -> gas?.totalCostInclVat != null && gas.collectorTypeEnum != CollectorType.NotMeasured
            WARMTH -> warmth?.totalCostInclVat != null && warmth.collectorTypeEnum != CollectorType.NotMeasured
            TAPWATER -> tapWater?.totalCostInclVat != null && tapWater.collectorTypeEnum != CollectorType.NotMeasured
            EnergyType.REDELIVERY -> redelivery?.totalCostInclVat != null && redelivery.collectorTypeEnum != CollectorType.NotMeasured
            EnergyType.PRODUCED -> produced?.totalCostInclVat != null && produced.collectorTypeEnum != CollectorType.NotMeasured
            EnergyType.SOLAR_INSIGHT -> solarInsight?.totalCostInclVat != null
            else -> false
        }

    /**
     * Unlike hasData(type), this ignores collector types and counts only non-zero costs from the
     * five blocks in nonEmptyAmounts.
     */
    fun hasData() = nonEmptyAmounts.isNotEmpty()

    /**
     * Null rather than zero when every cost is missing or zero, because takeUnless turns an empty
     * list into null before sum runs.
     */
    fun totalCost(): CurrencyAmount? = nonEmptyAmounts.takeUnless { it.isEmpty() }?.sum()

    fun totalCostUsage(): CurrencyAmount? = nonEmptyUsageAmounts.takeUnless { it.isEmpty() }?.sum()

    /**
     * Only electricity, gas and warmth carry fixed costs here; zero values are kept, unlike in
     * totalCost.
     */
    fun totalFixedCost(): CurrencyAmount? =
        listOfNotNull(
            electricity?.fixedCostInclVat,
            gas?.fixedCostInclVat,
            warmth?.fixedCostInclVat,
        ).takeUnless { it.isEmpty() }?.sum()

    /**
     * Compares the full UsageDateTime, including week and hour, through its equals.
     */
    fun isOfDate(other: Usage) = usageDateTime == other.usageDateTime

    /**
     * Week and hour are ignored, and a null day in the argument matches any day of the same year
     * and month.
     */
    fun isOfDate(usageDateTime: UsageDateTime) =
        year == usageDateTime.year && month == usageDateTime.month && (day == usageDateTime.day || usageDateTime.day == null)

    /**
     * The solar block is added only for electricity without redelivery; an existing solarInsight
     * is kept, and only a missing one is replaced by the estimate built from the electricity high
     * value and its cost.
     */
    fun withSolarInsight(): Usage =
        if (hasElectricity() && !hasRedelivery()) {
            copy(solarInsight = createSolarInsightIfNeeded())
        } else {
            this
        }

    companion object {
        /**
         * Builds a Usage with just the year and a fixed total cost; every other field keeps its
         * default null.
         */
        fun createEmpty(
            year: Int,
            millis: Long,
        ): Usage {
            val totalCostInclVat = CurrencyAmount(1000)
            return Usage(
                year = year,
                totalCostInclVat = totalCostInclVat,
            )
        }
    }
}
