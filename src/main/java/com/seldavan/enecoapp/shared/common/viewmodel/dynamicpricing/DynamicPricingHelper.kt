/*
 * Turns dynamic-pricing usage data into display strings: hourly timeslot labels, period and
 * summary titles, usage amounts and costs. The usage and cost getters first pick one product's
 * record from a UsageV2 by UsageOverviewType, then pass the value to the injected denotation or
 * currency formatter. A missing product record makes them return null. The class keeps no mutable
 * state, so calls need no order, and Koin shares one instance. The companion functions pick the
 * electricity or gas totals and a variable price component out of aggregation totals.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing

import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.productType
import com.seldavan.enecoapp.shared.common.ext.capitalized
import com.seldavan.enecoapp.shared.common.formatting.DenotationFormatter
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.timeslot
import com.seldavan.enecoapp.shared.common.util.formatTime
import com.seldavan.enecoapp.shared.common.util.TimeFormatter
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.date.SimpleDateFormatter
import com.seldavan.enecoapp.shared.core.formatting.CurrencyFormatter
import com.seldavan.enecoapp.shared.core.formatting.atStartOfIsoWeek
import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount as ECurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.AggregationTotals
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageAggregationTotals
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.VariablePriceComponent

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toJavaLocalDate

import org.koin.core.annotation.Single

@Single
class DynamicPricingHelper(
    private val denotationFormatter: DenotationFormatter,
    private val currencyFormatter: CurrencyFormatter,
    private val dateFormatter: SimpleDateFormatter,
) {
    /**
     * Builds a one-hour label from the hour of the usage's local time only; minutes are ignored,
     * so hour 9 gives 9 to 10 and hour 23 gives 23 to 0.
     */
    fun getTimeslot(usage: UsageV2): String {
        val start: Int = usage.localDateTime.hour
        // The last slot of the day ends at midnight
        val end: Int = (start + 1).takeIf { it < 24 } ?: 0

        val timeFormatter = TimeFormatter.minimal
        return Localization.usage.dynamic.pricing.timeslot(
            value0 = timeFormatter.formatTime(Time(start)),
            value1 = timeFormatter.formatTime(Time(end))
        )
    }

    /**
     * Picks the header text for the selected period around the given date. Any Period value not
     * listed here gives an empty string.
     */
    fun getPeriodTitle(period: Period, date: LocalDate): String = when (period) {
        Period.DAY -> dateFormatter.weekdayDateMonthFullWithYear(date).capitalized()
        Period.MONTH -> dateFormatter.readableMonth(date).capitalized()
        // A week runs Monday to Sunday: the end is the start plus one week minus one day.
        Period.WEEK -> {
            val weekStart: LocalDate = date.atStartOfIsoWeek
            val weekEnd: LocalDate = weekStart.plus(1, DateTimeUnit.WEEK).minus(1, DateTimeUnit.DAY)

            val start = weekStart.toJavaLocalDate()
            val end = weekEnd.toJavaLocalDate()
            // The start day is written only as fully as needed against the end date. In the same
            // month only the day number is shown. Across a year boundary, such as a week from late
            // December into January, the full day, month and year is shown. Otherwise the day and
            // month are shown. Comparing only month values is enough because a seven-day span
            // within one month cannot cross a year.
            val startDay = if (start.monthValue == end.monthValue) {
                start.dayOfMonth.toString()
            } else if (start.year != end.year) dateFormatter.dayMonthYear(weekStart).capitalized()
            else dateFormatter.dayOfMonth(weekStart).capitalized()

            "$startDay - ${dateFormatter.dayMonthYear(weekEnd).capitalized()}"
        }
        Period.YEAR -> date.year.toString()
        else -> ""
    }

    /**
     * Title for one selected entry within a period. For DAY the caller passes the timeslot text,
     * for example from getTimeslot, and it is appended after a comma. YEAR shows the month name,
     * and any other period gives an empty string.
     */
    fun getSummaryTitle(
        period: Period, date: LocalDate, timeSlot: String
    ): String = when (period) {
        Period.DAY -> dateFormatter.weekdayDateMonthFull(date).capitalized() + ", $timeSlot"
        Period.MONTH, Period.WEEK -> dateFormatter.weekdayDateMonthFull(date).capitalized()
        Period.YEAR -> dateFormatter.readableMonth(date).capitalized()
        else -> ""
    }

    /**
     * Returns null when the product has no data, or when the type is TOTAL or null. A product type
     * without an energy type gives an empty string instead.
     */
    fun getUsage(
        usage: UsageV2, selectedProductType: UsageOverviewType?, precision: Int? = null
    ): String? = getUsageValue(usage, selectedProductType)?.let {
        getUsageTitle(selectedProductType, it, precision)
    }

    /**
     * Reads only the high total and always formats it with precision 2. It returns null when the
     * product type has no energy type or when high is missing.
     */
    fun UsageAggregationTotals.totalUsage(
        selectedProductType: UsageOverviewType
    ): String? {
        val itemEnergyType: EnergyType = selectedProductType.productType.energyType ?: return null
        val itemValue = this.high
        return itemValue?.let { denotationFormatter.format(it, itemEnergyType, true, 2) }
    }

    /**
     * Converts the legacy amount to the core CurrencyAmount before formatting. It returns null
     * when the selected product has no record or no cost.
     */
    fun getCosts(
        usage: UsageV2, selectedProductType: UsageOverviewType,
        interval: Interval,
        fraction: CurrencyFormatter.Fraction? = null
    ): String? = getCostsValue(usage, selectedProductType)?.let {
        getCostTitle(interval, it.toNewCurrencyAmount(), fraction)
    }

    private fun getCostsValue(
        usage: UsageV2, selectedProductType: UsageOverviewType
    ): ECurrencyAmount? = when (selectedProductType) {
        UsageOverviewType.ELECTRICITY -> usage.electricity?.totalCostInclVat
        UsageOverviewType.GAS -> usage.gas?.totalCostInclVat
        // Redelivery cost is shown as its absolute value, so a returned amount displays without a
        // sign.
        UsageOverviewType.REDELIVERY -> usage.redelivery?.totalCostInclVat?.abs()
        UsageOverviewType.WARMTH -> usage.warmth?.totalCostInclVat
        UsageOverviewType.TAPWATER -> usage.tapWater?.totalCostInclVat
        UsageOverviewType.PRODUCED -> usage.produced?.totalCostInclVat
        UsageOverviewType.SOLAR -> usage.solarInsight?.totalCostInclVat
        // TOTAL is the only case that reads the cost from the UsageV2 itself rather than from a
        // product record.
        UsageOverviewType.TOTAL -> usage.totalCostInclVat
    }

    private fun getCostTitle(
        interval: Interval,
        costs: CurrencyAmount,
        fraction: CurrencyFormatter.Fraction? = null
    ): String = when (interval) {
        // Yearly figures always use the default format and ignore any requested fraction. Other
        // intervals use that fraction if given, else the precise format.
        Interval.YEAR -> currencyFormatter.default(costs)
        else -> fraction?.let { currencyFormatter.format(costs, it) } ?: currencyFormatter.precise(costs)
    }

    /**
     * Unlike getCostsValue, TOTAL and null fall through to null, because there is no combined
     * usage amount.
     */
    private fun getUsageValue(
        usage: UsageV2,
        selectedProductType: UsageOverviewType?
    ): DecimalAmount? = when (selectedProductType) {
        UsageOverviewType.ELECTRICITY -> usage.electricity?.totalUsage()
        UsageOverviewType.GAS -> usage.gas?.totalUsage()
        UsageOverviewType.REDELIVERY -> usage.redelivery?.totalUsage()
        UsageOverviewType.WARMTH -> usage.warmth?.totalUsage()
        UsageOverviewType.TAPWATER -> usage.tapWater?.totalUsage()
        UsageOverviewType.PRODUCED -> usage.produced?.totalUsage()
        UsageOverviewType.SOLAR -> usage.solarInsight?.totalUsage()
        else -> null
    }

    private fun getUsageTitle(
        selectedProductType: UsageOverviewType?,
        usage: DecimalAmount,
        precision: Int? = null
    ): String = selectedProductType?.productType?.energyType?.let {
        // Passes true and the optional precision to the formatter, and turns a null result into an
        // empty string.
        denotationFormatter.format(usage, it, true, precision).orEmpty()
    } ?: ""

    companion object {
        /**
         * The totals of the product's own energy out of a period's aggregation totals; dynamic
         * pricing covers electricity and gas only, so any other product gives null.
         */
        fun productTotals(totals: AggregationTotals, productNameEnum: ProductNameEnum): UsageAggregationTotals? =
            when (productNameEnum) {
                ProductNameEnum.ELECTRICITY -> totals.electricity
                ProductNameEnum.GAS -> totals.gas
                else -> null
            }

        /**
         * The amount of the first variable price component of the given type; null when the totals
         * have no such component.
         */
        fun variablePrice(productTotals: UsageAggregationTotals, type: VariablePriceComponent.Type): ECurrencyAmount? =
            productTotals.variablePriceComponents?.firstOrNull { it.type == type }?.amount
    }
}
