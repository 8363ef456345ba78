/*
 * Usage holds one reporting period (a year plus optional month, week, day and hour) with
 * per-product measurement objects, cost totals, an optional previous-period Usage and a content
 * list of labels. Most methods take an EnergyType and switch to the matching product field.
 * Missing products count as no data, not measured or not in error. Cost helpers gather the
 * non-null, non-zero product costs and sum them. Date properties build values from the period
 * fields, filling gaps with defaults, and label properties read from content through
 * LabelDelegate. withSolarInsight returns a copy with an estimated solar insight when there is
 * electricity data but no redelivery.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

import com.seldavan.enecoapp.shared.core.formatting.atEndOfIsoWeek
import com.seldavan.enecoapp.shared.core.formatting.atStartOfIsoWeek
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.budgets.BudgetEntry
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.sum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather.SolarEstimation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather.Weather

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.serialization.Serializable

// ============================================================ USAGE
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
    val content: List<Label>? = null
) {

    /**
     * Get the specified usage for given [EnergyType].
     */
    fun getTotalUsage(energyType: EnergyType): DecimalAmount? {
        // The when covers all seven EnergyType values, so it needs no else branch. The result is
        // null whenever the matching product field is absent.
        return when (energyType) {
            EnergyType.ELECTRICITY -> electricity?.totalUsage()
            EnergyType.GAS -> gas?.totalUsage()
            EnergyType.WARMTH -> warmth?.totalUsage()
            EnergyType.TAPWATER -> tapWater?.totalUsage()
            EnergyType.REDELIVERY -> redelivery?.totalUsage()
            EnergyType.PRODUCED -> produced?.totalUsage()
            EnergyType.SOLAR_INSIGHT -> solarInsight?.totalUsage()
        }
    }

    /**
     * Get the specified collectorType for given [EnergyType].
     */
    fun getCollectorTypeFor(energyType: EnergyType): CollectorType {
        // The elvis after the when turns an absent product, or a null collector type, into
        // NotMeasured, so callers always get a value. hasDisruption and isMeasured rely on this
        // fallback.
        return when (energyType) {
            EnergyType.ELECTRICITY -> electricity?.collectorTypeEnum
            EnergyType.GAS -> gas?.collectorTypeEnum
            EnergyType.WARMTH -> warmth?.collectorTypeEnum
            EnergyType.TAPWATER -> tapWater?.collectorTypeEnum
            EnergyType.REDELIVERY -> redelivery?.collectorTypeEnum
            EnergyType.PRODUCED -> produced?.collectorTypeEnum
            EnergyType.SOLAR_INSIGHT -> solarInsight?.collectorTypeEnum
        } ?: CollectorType.NotMeasured
    }

    /**
     * Missing month and day default to 1 and a missing hour to 0. A year-only usage therefore
     * resolves to midnight on the first of January of that year, and a usage with a month but no
     * day resolves to the start of that month.
     */
    val date: LocalDateTime
        get() = LocalDateTime(
            year,
            month ?: 1,
            day ?: 1,
            hour ?: 0,
            0,
            0,
            0
        )

    /**
     * Returns the date and hour, with the day clamped to at least 1.
     */
    val dateTime: LocalDateTime
        get() = LocalDateTime(
            year,
            month ?: 1,
            day?.coerceAtLeast(1) ?: 1,
            hour ?: 0,
            0,
        )

    /**
     * The same start-of-period wall time as date, read as UTC rather than the device time zone
     * before it is converted to epoch milliseconds.
     */
    val dateMillisBroken: Long
        get() = LocalDateTime(year, month ?: 1, day ?: 1, hour ?: 0, 0).toInstant(TimeZone.UTC).toEpochMilliseconds()

    /**
     * Only electricity, gas, warmth and redelivery are collected, in that fixed order. Tap water,
     * produced and solar insight are not included, and absent products are dropped by mapNotNull.
     */
    val collectorTypes: List<CollectorType>
        get() = listOf(
            electricity?.collectorTypeEnum,
            gas?.collectorTypeEnum,
            warmth?.collectorTypeEnum,
            redelivery?.collectorTypeEnum
        ).mapNotNull { it }

    /**
     * Each diff is a fraction, not a value scaled by 100. For example, a current total of 120
     * against a previous total of 100 gives (120 - 100) / 100 = 0.2. Produced and solar insight
     * are not compared.
     */
    val difference: UsageDifferencePercentage
        get() {
            // Returns 0.0 when either side is missing or the previous total is zero, so no
            // division by zero happens. As a result, "no data" and "no change" both come out as
            // 0.0.
            fun calculateDiff(current: DecimalAmount?, previous: DecimalAmount?): Double {
                return if (current == null || previous == null || previous.isZero()) 0.0
                else ((current - previous) / previous).toDouble()
            }

            return UsageDifferencePercentage(
                diffGas = calculateDiff(this.gas?.totalUsage(), this.previousPeriodUsage?.gas?.totalUsage()),
                diffElectricity = calculateDiff(this.electricity?.totalUsage(), this.previousPeriodUsage?.electricity?.totalUsage()),
                diffWarmth = calculateDiff(this.warmth?.totalUsage(), this.previousPeriodUsage?.warmth?.totalUsage()),
                diffTapWater = calculateDiff(this.tapWater?.totalUsage(), this.previousPeriodUsage?.tapWater?.totalUsage()),
                diffRedelivery = calculateDiff(this.redelivery?.totalUsage(), this.previousPeriodUsage?.redelivery?.totalUsage())
            )
        }

    // Start and end date of the ISO week containing this usage's date, or null without month and day
    val weekStartAndEndDateTime: Pair<LocalDate, LocalDate>?
        get() {
            // The local copies shadow the properties, so the null checks below apply to exactly
            // these values.
            val month = month
            val day = day
            return if (month != null && day != null) {
                // The week field is ignored here, because the week is derived from the calendar
                // date. A month or day that does not form a real date, such as day 31 in a 30-day
                // month, makes the LocalDate constructor throw.
                val date = LocalDate(year, month, day)
                val startOfWeek = date.atStartOfIsoWeek
                val endOfWeek = date.atEndOfIsoWeek
                Pair(
                    LocalDate(
                        startOfWeek.year,
                        startOfWeek.monthNumber,
                        startOfWeek.dayOfMonth
                    ),
                    LocalDate(
                        endOfWeek.year,
                        endOfWeek.monthNumber,
                        endOfWeek.dayOfMonth
                    )
                )
            } else {
                null
            }
        }

    /**
     * Returns the sum of all non-zero total costs, or null when there are none.
     */
    fun totalCost() = nonEmptyAmounts.takeUnless { it.isEmpty() }?.sum()

    /**
     * Returns the total of all fixed costs.
     */
    @Deprecated("")
    fun totalFixedCost(): CurrencyAmount? =
        listOfNotNull(
            electricity?.fixedCostInclVat,
            gas?.fixedCostInclVat,
            warmth?.fixedCostInclVat
        ).takeUnless { it.isEmpty() }?.sum()

    /**
     * Parallels totalCost but sums the per-product usage-only costs. It returns null when all of
     * them are absent or zero. The top-level totalUsageCostInclVat field is not consulted.
     */
    fun totalCostUsage() =
        nonEmptyUsageAmounts.takeUnless { it.isEmpty() }?.sum()

    /**
     * True as soon as any of the five product cost totals is non-zero. The top-level
     * totalCostInclVat is ignored, which is why createEmpty yields a usage without data.
     */
    fun hasData(): Boolean = nonEmptyAmounts.isNotEmpty()

    /**
     * A null energy type, or any collector type other than MeterInError, gives false. The
     * comparison with true collapses the null from let into false.
     */
    fun hasDisruption(energyType: EnergyType?) = energyType?.let {
        getCollectorTypeFor(it) == CollectorType.MeterInError
    } == true

    /**
     * Bundles every period field, including hour and week, so that isOfDate(Usage) compares them
     * all at once.
     */
    val usageDateTime: UsageDateTime
        get() = UsageDateTime(
            year = year,
            month = month,
            day = day,
            hour = hour,
            week = week,
        )

    /**
     * Year and month must match exactly, and a null month on both sides also counts as a match. A
     * null day on the argument acts as a wildcard, so an argument with day null matches every
     * usage in that year and month. Hour and week are not compared.
     */
    fun isOfDate(usageDateTime: UsageDateTime) =
        year == usageDateTime.year &&
                month == usageDateTime.month &&
                (day == usageDateTime.day || usageDateTime.day == null)

    /**
     * This overload is stricter than the one above: it compares all five period fields through
     * UsageDateTime equality, including hour and week.
     */
    fun isOfDate(other: Usage) = usageDateTime == other.usageDateTime

    /**
     * Whether the collector for [energyType] reports being in error.
     */
    fun isCurrentlyInError(energyType: EnergyType) =
        when (energyType) {
            // Comparing with true makes an absent product report false instead of null.
            EnergyType.ELECTRICITY -> electricity?.isCurrentlyInError == true
            EnergyType.GAS -> gas?.isCurrentlyInError == true
            EnergyType.WARMTH -> warmth?.isCurrentlyInError == true
            EnergyType.TAPWATER -> tapWater?.isCurrentlyInError == true
            EnergyType.REDELIVERY -> redelivery?.isCurrentlyInError == true
            EnergyType.PRODUCED -> produced?.isCurrentlyInError == true
            // Solar insight always reports false, whatever solarInsight holds.
            EnergyType.SOLAR_INSIGHT -> false
        }

    /**
     * These shortcuts all delegate to hasData(EnergyType), so they share its rule: there must be a
     * cost, and except for solar insight the product must not be NotMeasured.
     */
    fun hasGas() = hasData(EnergyType.GAS)

    fun hasElectricity() = hasData(EnergyType.ELECTRICITY)

    fun hasRedelivery() = hasData(EnergyType.REDELIVERY)

    fun hasWarmth() = hasData(EnergyType.WARMTH)

    fun hasTapWater() = hasData(EnergyType.TAPWATER)

    fun hasProduced() = hasData(EnergyType.PRODUCED)

    fun hasSolar() = hasData(EnergyType.SOLAR_INSIGHT)

    /**
     * Checks that cost data for [energyType] is present and, except for solar insight, measured.
     */
    fun hasData(energyType: EnergyType?): Boolean {
        // A null energy type gives false.
        return energyType?.let {

            when (it) {
                // Once electricity is known to be present, a null collectorTypeEnum still passes
                // the second check, because null is not equal to NotMeasured. Only an explicit
                // NotMeasured excludes the product.
                EnergyType.ELECTRICITY -> electricity?.totalCostInclVat != null && electricity?.collectorTypeEnum != CollectorType.NotMeasured
                EnergyType.GAS -> gas?.totalCostInclVat != null && gas?.collectorTypeEnum != CollectorType.NotMeasured
                EnergyType.WARMTH -> warmth?.totalCostInclVat != null && warmth?.collectorTypeEnum != CollectorType.NotMeasured
                EnergyType.TAPWATER -> tapWater?.totalCostInclVat != null && tapWater?.collectorTypeEnum != CollectorType.NotMeasured
                EnergyType.REDELIVERY -> redelivery?.totalCostInclVat != null && redelivery?.collectorTypeEnum != CollectorType.NotMeasured
                EnergyType.PRODUCED -> produced?.totalCostInclVat != null && produced?.collectorTypeEnum != CollectorType.NotMeasured
                // Solar insight only needs a cost. Its collector type is not checked here.
                EnergyType.SOLAR_INSIGHT -> solarInsight?.totalCostInclVat != null
            }
        } == true
    }

    /**
     * Whether [energyType] has a collector type other than NotMeasured.
     */
    fun isMeasured(energyType: EnergyType): Boolean {
        // Because this goes through getCollectorTypeFor, an absent product counts as not measured.
        return getCollectorTypeFor(energyType) != CollectorType.NotMeasured
    }

    /**
     * This label and every label property below delegate to a LabelDelegate built over the same
     * content list. The dynamic-pricing selector functions further down return these labels as
     * String?.
     */
    val usageDisclaimer by LabelDelegate(content)

    // Open Breakdown Labels
    val usageDynamicPricingInfoBreakdownDayTitle by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownTotal by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownCostSpecification by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownRedeliveryTitle by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownDayTotalTitle by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownDayRedeliveryTotalTitle by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownDayVariableTitle by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownDayVariableCommercial by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownDayVariableWholesale by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownDayVariableTax by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownDayFixedTitle by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownDayFixedDelivery by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownDayFixedOperator by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownDayFixedTaxreduction by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownBodyJoiner by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownUnknown by LabelDelegate(content)

    val usageDynamicPricingUsedOther by LabelDelegate(content)
    val usageDynamicPricingUsedWeek by LabelDelegate(content)
    val usageDynamicPricingUsedDay by LabelDelegate(content)
    val usageDynamicPricingUsedHour by LabelDelegate(content)

    val usageDynamicPricingRedeliveryOther by LabelDelegate(content)
    val usageDynamicPricingRedeliveryWeek by LabelDelegate(content)
    val usageDynamicPricingRedeliveryDay by LabelDelegate(content)
    val usageDynamicPricingRedeliveryHour by LabelDelegate(content)
    val usageDynamicPricingRedeliverySupplied by LabelDelegate(content)

    val usageDynamicPricingContractSwitchBody by LabelDelegate(content)

    // Redelivery info
    val usageRedeliveryExplanationTitle by LabelDelegate(content)
    val usageRedeliveryExplanationBody by LabelDelegate(content)
    val usageRedeliveryExplanationBreakdownBody by LabelDelegate(content)
    val usageRedeliveryExplanationBreakdownTotal by LabelDelegate(content)
    val usageRedeliveryExplanationBreakdownRedelivery by LabelDelegate(content)
    val usageRedeliveryExplanationBreakdownRedeliverycosts by LabelDelegate(content)
    val usageRedeliveryExplanationBreakdownDisclaimer by LabelDelegate(content)

    // Insight Graphs
    val usageDynamicPricingSummaryUsageTitle by LabelDelegate(content)
    val usageDynamicPricingSummaryYieldTitle by LabelDelegate(content)
    val usageDynamicPricingSummaryCostTitle by LabelDelegate(content)
    val usageDynamicPricingSummaryRedeliveryTitle by LabelDelegate(content)
    val usageDynamicPricingSummaryNodata by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownRedeliveryFooter by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownElectricityFooter by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownGasFooter by LabelDelegate(content)
    val usageDynamicPricingInfoBreakdownWarmthFooter by LabelDelegate(content)

    // - Tooltip
    val usageDynamicPricingInfoTableVariableCostGasTitle by LabelDelegate(content)
    val usageDynamicPricingInfoTableVariableCostElectricityTitle by LabelDelegate(content)
    val usageDynamicPricingInfoTableVariableCostRedeliveryTitle by LabelDelegate(content)
    val usageDynamicPricingInfoTableVariableCostWarmthTitle by LabelDelegate(content)
    val usageDynamicPricingInfoTableFixedCostGasTitle by LabelDelegate(content)
    val usageDynamicPricingInfoTableFixedCostElectricityTitle by LabelDelegate(content)
    val usageDynamicPricingInfoTableFixedCostRedeliveryTitle by LabelDelegate(content)
    val usageDynamicPricingInfoTableFixedCostWarmthTitle by LabelDelegate(content)
    val usageDynamicPricingInfoTableVariableCostTitle by LabelDelegate(content)
    val usageDynamicPricingInfoTableVariableYieldTitle by LabelDelegate(content)
    // ----------------------------------------------------------------------------- INSIGHTS TOOLTIP
    val usageBreakdownComparisonInfoTitle by LabelDelegate(content)
    val usageBreakdownComparisonInfoBody by LabelDelegate(content)
    val usageBreakdownComparisonInfoButton by LabelDelegate(content)

    // Estimated solar insight derived from the electricity data when none is present
    private fun createSolarInsightIfNeeded(): SolarInsight {
        // An existing solarInsight is returned unchanged, so the estimate only fills a gap. The
        // estimate passes positional arguments in SolarInsight's constructor order: two false
        // flags, electricity high multiplied by DecimalAmount(4, 1), a null, and the electricity
        // total cost multiplied by CurrencyAmount(-4, 1). If electricity or either of those values
        // is missing, null is passed through.
        return solarInsight ?: SolarInsight(
            false,
            false,
            electricity?.high?.times(DecimalAmount(4, 1)),
            null,
            electricity?.totalCostInclVat?.times(CurrencyAmount(-4, 1))
        )
    }


    /**
     * Returns a copy only when electricity has data and redelivery does not; otherwise the same
     * instance comes back. Calling it again on the result returns an equal value, because the
     * existing solarInsight is kept.
     */
    fun withSolarInsight(): Usage {
        return if (hasElectricity() && !hasRedelivery()) {
            copy(solarInsight = createSolarInsightIfNeeded())
        } else {
            this
        }
    }

    /**
     * The list is built in a fixed order from five products; produced, solar insight and the
     * top-level totals are left out, and zero amounts are removed. For example, electricity 10,
     * gas 0 and the rest absent gives [10], so totalCost returns 10. If every amount is zero, the
     * list is empty and totalCost returns null.
     */
    private val nonEmptyAmounts: List<CurrencyAmount>
        get() = listOfNotNull(
            electricity?.totalCostInclVat,
            gas?.totalCostInclVat,
            warmth?.totalCostInclVat,
            redelivery?.totalCostInclVat,
            tapWater?.totalCostInclVat
        ).filter { money -> !money.isZero() }

    /**
     * Same filtering as nonEmptyAmounts, but over the usage-only costs, and it feeds
     * totalCostUsage.
     */
    private val nonEmptyUsageAmounts: List<CurrencyAmount>
        get() = listOfNotNull(
            electricity?.totalUsageCostInclVat,
            gas?.totalUsageCostInclVat,
            warmth?.totalUsageCostInclVat,
            redelivery?.totalUsageCostInclVat,
            tapWater?.totalUsageCostInclVat
        ).filter { money -> !money.isZero() }

    /**
     * REDELIVERY picks the redelivery label. Every other product type falls through to the "used"
     * label. The hour, other and week selectors below follow the same split.
     */
    fun usageDynamicPricingDay(type: ProductTypeEnum): String? =
        when (type) {
            ProductTypeEnum.REDELIVERY -> usageDynamicPricingRedeliveryDay
            else -> usageDynamicPricingUsedDay
        }

    fun usageDynamicPricingHour(type: ProductTypeEnum): String? =
        when (type) {
            ProductTypeEnum.REDELIVERY -> usageDynamicPricingRedeliveryHour
            else -> usageDynamicPricingUsedHour
        }

    fun usageDynamicPricingOther(type: ProductTypeEnum): String? =
        when (type) {
            ProductTypeEnum.REDELIVERY -> usageDynamicPricingRedeliveryOther
            else -> usageDynamicPricingUsedOther
        }

    fun usageDynamicPricingWeek(type: ProductTypeEnum): String? =
        when (type) {
            ProductTypeEnum.REDELIVERY -> usageDynamicPricingRedeliveryWeek
            else -> usageDynamicPricingUsedWeek
        }

    /**
     * createEmpty builds a usage that carries only the year and a zero top-level cost. Every
     * period field stays null, so date resolves to the first of January of that year.
     */
    companion object {
        /**
         * The current parameter is not used. The year-only usage carries a zero total cost and no
         * per-product data, so hasData() is still false.
         */
        fun createEmpty(year: Int, current: Long) =
            Usage(year = year, totalCostInclVat = CurrencyAmount(0))
    }
}
