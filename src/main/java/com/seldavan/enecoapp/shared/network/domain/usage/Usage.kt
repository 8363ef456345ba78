/*
 * Wraps one usage period of a household's energy data: a year plus optional month, week, day and
 * hour, and a block per energy type with costs and meter status. Queries that take an EnergyType
 * dispatch through a when over its seven entries to the matching block, and a missing block counts
 * as not measured, no data or no error. Totals add the cost amounts of the present blocks.
 * Differences compare each block's total usage with the same block in previousPeriodUsage. A group
 * of text labels is read from content through LabelDelegate for the dynamic pricing screens.
 */
package com.seldavan.enecoapp.shared.network.domain.usage

import com.seldavan.enecoapp.shared.network.domain.budgets.BudgetEntry
import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.domain.common.Label
import com.seldavan.enecoapp.shared.network.domain.common.LabelDelegate
import com.seldavan.enecoapp.shared.network.domain.common.sum
import com.seldavan.enecoapp.shared.network.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.network.domain.usage.CollectorType.MeterInError
import com.seldavan.enecoapp.shared.network.domain.usage.CollectorType.NotMeasured
import com.seldavan.enecoapp.shared.network.domain.weather.SolarEstimation
import com.seldavan.enecoapp.shared.network.domain.weather.Weather
import com.seldavan.enecoapp.shared.network.util.EnergyType
import com.seldavan.enecoapp.shared.network.util.EnergyType.ELECTRICITY
import com.seldavan.enecoapp.shared.network.util.EnergyType.GAS
import com.seldavan.enecoapp.shared.network.util.EnergyType.PRODUCED
import com.seldavan.enecoapp.shared.network.util.EnergyType.REDELIVERY
import com.seldavan.enecoapp.shared.network.util.EnergyType.SOLAR_INSIGHT
import com.seldavan.enecoapp.shared.network.util.EnergyType.TAPWATER
import com.seldavan.enecoapp.shared.network.util.EnergyType.WARMTH
import com.seldavan.enecoapp.shared.network.util.getAtEndOfIsoWeek
import com.seldavan.enecoapp.shared.network.util.getAtStartOfIsoWeek

import kotlin.math.max

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

import kotlinx.serialization.Serializable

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
    val totalUsageCostInclVat: CurrencyAmount? = null,
    val totalFixedCostInclVat: CurrencyAmount? = null,
    val previousPeriodUsage: Usage? = null,
    val periodTotals: UsagePeriodTotals? = null,
    val weather: Weather? = null,
    val solarEstimation: SolarEstimation? = null,
    val budgetEntry: BudgetEntry? = null,
    val aggregationTotals: AggregationTotals? = null,
    val content: List<Label>? = null,
) {

    /**
     * Each label below is a delegated property: its value comes from LabelDelegate built over
     * content, so all of them return null only as LabelDelegate decides for that list.
     */
    val usageDisclaimer: String? by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownDayTitle: String? by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownTotal: String? by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownCostSpecification: String? by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownRedeliveryTitle: String? by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownDayTotalTitle: String? by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownDayRedeliveryTotalTitle: String? by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownDayVariableTitle: String? by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownDayVariableCommercial: String? by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownDayVariableWholesale: String? by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownDayVariableTax: String? by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownDayFixedTitle: String? by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownDayFixedDelivery: String? by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownDayFixedOperator: String? by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownDayFixedTaxreduction: String? by LabelDelegate(content)

    val usageDynamicPricingInfoBreakdownBodyJoiner: String? by LabelDelegate(content)

    val usageDynamicPricingInfoBreakdownUnknown: String? by LabelDelegate(content)

    val usageDynamicPricingUsedOther: String? by LabelDelegate(content)
    val usageDynamicPricingUsedWeek: String? by LabelDelegate(content)
    val usageDynamicPricingUsedDay: String? by LabelDelegate(content)
    val usageDynamicPricingUsedHour: String? by LabelDelegate(content)


    val usageDynamicPricingRedeliveryOther: String? by LabelDelegate(content)
    val usageDynamicPricingRedeliveryWeek: String? by LabelDelegate(content)
    val usageDynamicPricingRedeliveryDay: String? by LabelDelegate(content)
    val usageDynamicPricingRedeliveryHour: String? by LabelDelegate(content)

    val usageDynamicPricingRedeliverySupplied: String? by LabelDelegate(content)

    val usageDynamicPricingContractSwitchBody: String? by LabelDelegate(content)

    val usageRedeliveryExplanationTitle: String? by LabelDelegate(content)
    val usageRedeliveryExplanationBody: String? by LabelDelegate(content)

    val usageDynamicPricingSummaryUsageTitle: String? by LabelDelegate(content)
    val usageDynamicPricingSummaryYieldTitle: String? by LabelDelegate(content)
    val usageDynamicPricingSummaryCostTitle: String? by LabelDelegate(content)
    val usageDynamicPricingSummaryRedeliveryTitle: String? by LabelDelegate(content)
    val usageDynamicPricingSummaryNodata: String? by LabelDelegate(content)

    val usageDynamicPricingInfoBreakdownRedeliveryFooter: String? by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownElectricityFooter: String? by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownGasFooter: String? by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownWarmthFooter: String? by LabelDelegate(content)

    val usageDynamicPricingInfoTableVariableCostGasTitle: String? by LabelDelegate(content)
    val usageDynamicPricingInfoTableVariableCostElectricityTitle: String? by LabelDelegate(content)
    val usageDynamicPricingInfoTableVariableCostRedeliveryTitle: String? by LabelDelegate(content)
    val usageDynamicPricingInfoTableVariableCostWarmthTitle: String? by LabelDelegate(content)

    val usageDynamicPricingInfoTableFixedCostGasTitle: String? by LabelDelegate(content)
    val usageDynamicPricingInfoTableFixedCostElectricityTitle: String? by LabelDelegate(content)
    val usageDynamicPricingInfoTableFixedCostRedeliveryTitle: String? by LabelDelegate(content)
    val usageDynamicPricingInfoTableFixedCostWarmthTitle: String? by LabelDelegate(content)

    val usageDynamicPricingInfoTableVariableCostTitle: String? by LabelDelegate(content)
    val usageDynamicPricingInfoTableVariableYieldTitle: String? by LabelDelegate(content)

    val usageBreakdownComparisonInfoTitle: String? by LabelDelegate(content)
    val usageBreakdownComparisonInfoBody: String? by LabelDelegate(content)
    val usageBreakdownComparisonInfoButton: String? by LabelDelegate(content)

    companion object {
        fun createEmpty(year: Int, value: Long) = Usage(year = year, totalCostInclVat = CurrencyAmount(1000L))
    }

    /**
     * Returns the existing solarInsight when there is one, so a Usage that already carries solar
     * data keeps it unchanged.
     */
    private fun createSolarInsightIfNeeded(): SolarInsight {
        return solarInsight ?: run {
            // Without solar data, derive an estimate from the electricity high tariff usage and cost
            SolarInsight(
                isSmallSelfProducer = false,
                isYieldNegative = false,
                produced = electricity?.high?.times(DecimalAmount(4L, 1)),
                totalUsage = null,
                totalCostInclVat = electricity?.totalCostInclVat?.times(CurrencyAmount(-4L, 1))
            )
        }
    }

    /**
     * The when has no else branch, so adding an EnergyType entry stops this from compiling until
     * the new case is handled. A missing block, or one whose collectorTypeEnum is null, maps to
     * NotMeasured.
     */
    fun getCollectorTypeFor(energyType: EnergyType): CollectorType {
        return when (energyType) {
            ELECTRICITY -> electricity?.collectorTypeEnum ?: NotMeasured
            GAS -> gas?.collectorTypeEnum ?: NotMeasured
            WARMTH -> warmth?.collectorTypeEnum ?: NotMeasured
            TAPWATER -> tapWater?.collectorTypeEnum ?: NotMeasured
            REDELIVERY -> redelivery?.collectorTypeEnum ?: NotMeasured
            PRODUCED -> produced?.collectorTypeEnum ?: NotMeasured
            SOLAR_INSIGHT -> solarInsight?.collectorTypeEnum ?: NotMeasured
        }
    }

    /**
     * Covers only electricity, gas, warmth and redelivery, in that order. Absent blocks and null
     * collector types are dropped, so an empty Usage gives an empty list.
     */
    fun getCollectorTypes() = listOf(
        electricity?.collectorTypeEnum,
        gas?.collectorTypeEnum,
        warmth?.collectorTypeEnum,
        redelivery?.collectorTypeEnum
    ).filterNotNull()

    /**
     * A null entry passes the zero filter, since its amount is null rather than zero, and is then
     * removed by mapNotNull. Only present, non-zero costs remain: with electricity at 12.50, gas
     * at 0 and no warmth, the list holds just the 12.50 amount.
     */
    private val nonEmptyAmounts
        get() = listOf(
            electricity?.totalCostInclVat,
            gas?.totalCostInclVat,
            warmth?.totalCostInclVat,
            redelivery?.totalCostInclVat,
            tapWater?.totalCostInclVat,
        ).filter { it?.amount != DecimalAmount.zero }.mapNotNull { it }

    /**
     * Applies the same null and zero filtering as nonEmptyAmounts, but to the usage-only cost of
     * each block.
     */
    private val nonEmptyUsageAmounts
        get() = listOf(
            electricity?.totalUsageCostInclVat,
            gas?.totalUsageCostInclVat,
            warmth?.totalUsageCostInclVat,
            redelivery?.totalUsageCostInclVat,
            tapWater?.totalUsageCostInclVat,
        ).filter { it?.amount != DecimalAmount.zero }.mapNotNull { it }

    /**
     * Fills missing parts with the start of the period. A year-only Usage gives January 1 at
     * 00:00, and a month without a day gives the first of that month. Day is passed through as
     * stored.
     */
    val date
        get() = LocalDateTime(
            year = year,
            monthNumber = month ?: 1,
            dayOfMonth = day ?: 1,
            hour = hour ?: 0,
            minute = 0,
            second = 0,
            nanosecond = 0
        )

    /**
     * Unlike date, clamps day with max, so a stored day of 0 or below becomes 1. Seconds and
     * nanoseconds use the constructor defaults.
     */
    val dateTime
        get() = LocalDateTime(
            year = year,
            monthNumber = month ?: 1,
            dayOfMonth = max(1, day ?: 1),
            hour = hour ?: 0,
            minute = 0
        )

    /**
     * Reads the same local date-time as date but treats it as UTC before converting to epoch
     * milliseconds. No device time zone is applied.
     */
    @Suppress("magicnumber")
    val dateMillisBroken
        get() = LocalDateTime(
            year = year,
            monthNumber = month ?: 1,
            dayOfMonth = day ?: 1,
            hour = hour ?: 0,
            minute = 0
        ).toInstant(TimeZone.UTC).toEpochMilliseconds()

    /**
     * Recomputed on every read. Each field is the change relative to the previous period as a
     * fraction: usage 120 against a previous 100 gives (120 − 100) / 100 = 0.2. The value is 0.0
     * when either side is missing or the previous usage is zero.
     */
    val difference
        get() = UsageDifferencePercentage(
            gas = calculateDiff(gas?.totalUsage(), previousPeriodUsage?.gas?.totalUsage()),
            electricity = calculateDiff(
                electricity?.totalUsage(),
                previousPeriodUsage?.electricity?.totalUsage()
            ),
            warmth = calculateDiff(warmth?.totalUsage(), previousPeriodUsage?.warmth?.totalUsage()),
            tapWater = calculateDiff(
                tapWater?.totalUsage(),
                previousPeriodUsage?.tapWater?.totalUsage()
            ),
            redelivery = calculateDiff(
                redelivery?.totalUsage(),
                previousPeriodUsage?.redelivery?.totalUsage()
            ),
        )

    /**
     * Needs both month and day; without either it returns null, because no single day exists to
     * place in a week. The day is built as a LocalDate, which requires a valid calendar date.
     */
    fun getWeekStartAndEndDateTime(): Pair<LocalDate, LocalDate>? {
        val usageMonth = month ?: return null
        val usageDay = day ?: return null
        val usageDate = LocalDate(
            year = year,
            monthNumber = usageMonth,
            dayOfMonth = usageDay,
        )
        // Both bounds come from the same usageDate, so they belong to the week that contains this
        // day.
        val start = getAtStartOfIsoWeek(usageDate)
        val end = getAtEndOfIsoWeek(usageDate)
        // Copies only year, month and day from the computed bounds into new LocalDate values, so
        // any time part those functions return is discarded.
        return Pair(
            first = LocalDate(
                year = start.year,
                monthNumber = start.monthNumber,
                dayOfMonth = start.dayOfMonth,
            ),
            second = LocalDate(
                year = end.year,
                monthNumber = end.monthNumber,
                dayOfMonth = end.dayOfMonth,
            ),
        )
    }

    /**
     * Carries all five period fields, including week. Equality of this value is what
     * isOfDate(other: Usage) compares.
     */
    val usageDateTime
        get() = UsageDateTime(
            year = year,
            month = month,
            day = day,
            hour = hour,
            week = week
        )

    /**
     * True when at least one of electricity, gas, warmth, redelivery or tap water has a non-null,
     * non-zero total cost. Unlike hasData(energyType), it ignores collector type and also leaves
     * out produced and solar insight.
     */
    fun hasData(): Boolean = nonEmptyAmounts.isNotEmpty()

    fun hasElectricity() = hasData(ELECTRICITY)
    fun hasGas() = hasData(GAS)
    fun hasWarmth() = hasData(WARMTH)
    fun hasTapWater() = hasData(TAPWATER)
    fun hasRedelivery() = hasData(REDELIVERY)
    fun hasProduced() = hasData(PRODUCED)
    fun hasSolar() = hasData(SOLAR_INSIGHT)

    // An energy type has data when it has a total cost and its meter is measured.
    fun hasData(energyType: EnergyType?) = when (energyType) {
        // A zero cost still counts here, as long as the cost is not null and the meter is not
        // NotMeasured.
        ELECTRICITY -> electricity?.let { it.totalCostInclVat != null && it.collectorTypeEnum != NotMeasured } ?: false
        GAS -> gas?.let { it.totalCostInclVat != null && it.collectorTypeEnum != NotMeasured } ?: false
        WARMTH -> warmth?.let { it.totalCostInclVat != null && it.collectorTypeEnum != NotMeasured } ?: false
        TAPWATER -> tapWater?.let { it.totalCostInclVat != null && it.collectorTypeEnum != NotMeasured } ?: false
        REDELIVERY -> redelivery?.let { it.totalCostInclVat != null && it.collectorTypeEnum != NotMeasured } ?: false
        PRODUCED -> produced?.let { it.totalCostInclVat != null && it.collectorTypeEnum != NotMeasured } ?: false
        // Solar insight is judged by its cost alone, with no collector type check.
        SOLAR_INSIGHT -> solarInsight?.totalCostInclVat != null
        null -> false
    }

    /**
     * A null energy type, or a block that is missing and so maps to NotMeasured, yields false.
     */
    fun hasDisruption(energyType: EnergyType?): Boolean = energyType?.let {
        getCollectorTypeFor(it) == MeterInError
    } ?: false

    /**
     * A null day in the argument matches any day of the month. Month is compared directly, so two
     * null months match. Hour and week are ignored.
     */
    fun isOfDate(usageDateTime: UsageDateTime) =
        year == usageDateTime.year && month == usageDateTime.month &&
            (day == usageDateTime.day || usageDateTime.day == null)

    /**
     * Returns null when the block for the requested type is absent.
     */
    fun getTotalUsage(energyType: EnergyType) = when (energyType) {
        ELECTRICITY -> electricity?.totalUsage()
        GAS -> gas?.totalUsage()
        WARMTH -> warmth?.totalUsage()
        TAPWATER -> tapWater?.totalUsage()
        REDELIVERY -> redelivery?.totalUsage()
        PRODUCED -> produced?.totalUsage()
        SOLAR_INSIGHT -> solarInsight?.totalUsage()
    }

    /**
     * Solar insight never reports an error here, whatever its own data holds. Absent blocks report
     * false.
     */
    fun isCurrentlyInError(energyType: EnergyType) = when (energyType) {
        ELECTRICITY -> electricity?.isCurrentlyInError ?: false
        GAS -> gas?.isCurrentlyInError ?: false
        WARMTH -> warmth?.isCurrentlyInError ?: false
        TAPWATER -> tapWater?.isCurrentlyInError ?: false
        REDELIVERY -> redelivery?.isCurrentlyInError ?: false
        PRODUCED -> produced?.isCurrentlyInError ?: false
        SOLAR_INSIGHT -> false
    }

    /**
     * Adds solar insight only when electricity has data and redelivery does not. In every other
     * case the same instance is returned unchanged. copy leaves the original object as it was.
     */
    fun withSolarInsight(): Usage = if (hasElectricity() && !hasRedelivery()) {
        copy(solarInsight = createSolarInsightIfNeeded())
    } else {
        this
    }

    /**
     * Stricter than the other isOfDate: hour and week must also match, as far as UsageDateTime
     * equality compares them.
     */
    fun isOfDate(other: Usage) = usageDateTime == other.usageDateTime

    fun isMeasured(energyType: EnergyType) = getCollectorTypeFor(energyType) != NotMeasured

    /**
     * Returns null instead of a zero amount when no block has a non-zero cost, so callers can tell
     * "no data" apart from "free". For example, 12.50 + 3.00 gives 15.50.
     */
    fun totalCost(): CurrencyAmount? =
        if (nonEmptyAmounts.isEmpty()) null else sum(nonEmptyAmounts)

    /**
     * Follows the same rule as totalCost, but over the usage-only costs.
     */
    fun totalCostUsage(): CurrencyAmount? =
        if (nonEmptyUsageAmounts.isEmpty()) null else sum(nonEmptyUsageAmounts)

    /**
     * Sums only electricity, gas and warmth fixed costs. Zero amounts are kept here, so a single
     * zero fixed cost gives a zero total rather than null.
     */
    fun totalFixedCost(): CurrencyAmount? =
        listOfNotNull(
            electricity?.fixedCostInclVat,
            gas?.fixedCostInclVat,
            warmth?.fixedCostInclVat
        ).let { fixedCosts ->
            if (fixedCosts.isEmpty()) null else sum(fixedCosts)
        }

    /**
     * Only ProductTypeEnum.REDELIVERY selects the redelivery label. Every other product type gets
     * the label for used energy. The three functions below choose labels the same way.
     */
    fun usageDynamicPricingDay(type: ProductTypeEnum) = if (type == ProductTypeEnum.REDELIVERY)
        usageDynamicPricingRedeliveryDay
    else
        usageDynamicPricingUsedDay

    fun usageDynamicPricingHour(type: ProductTypeEnum) = if (type == ProductTypeEnum.REDELIVERY)
        usageDynamicPricingRedeliveryHour
    else
        usageDynamicPricingUsedHour

    fun usageDynamicPricingOther(type: ProductTypeEnum) = if (type == ProductTypeEnum.REDELIVERY)
        usageDynamicPricingRedeliveryOther
    else
        usageDynamicPricingUsedOther

    fun usageDynamicPricingWeek(type: ProductTypeEnum) = if (type == ProductTypeEnum.REDELIVERY)
        usageDynamicPricingRedeliveryWeek
    else
        usageDynamicPricingUsedWeek
}

/**
 * Computes (value − prev) / prev in DecimalAmount and converts the result to Double only at the
 * end. The prev.isZero() check runs before the division, so a zero previous period gives 0.0
 * instead of dividing by zero.
 */
private fun calculateDiff(value: DecimalAmount?, prev: DecimalAmount?) =
    if (value == null || prev == null || prev.isZero()) 0.0 else (value - prev).div(prev).toDouble()
