package com.seldavan.enecoapp.shared.networkcore.legacy.mock

import com.seldavan.enecoapp.shared.core.formatting.atEndOfMonth
import com.seldavan.enecoapp.shared.core.formatting.days
import com.seldavan.enecoapp.shared.core.formatting.localTimeZone
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.productRate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.PeriodEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.ProductRate
import com.seldavan.enecoapp.shared.networkcore.legacy.util.productType
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.todayIn

/**
 * Fixed day counts: a month is always 30 days and a year 365, whatever the calendar.
 */
private fun PeriodEnum.days(): Double = when (this) {
    PeriodEnum.YEAR -> 365.0
    PeriodEnum.MONTH -> 30.0
    PeriodEnum.DAY -> 1.0
    PeriodEnum.HOUR -> 1.0 / 24
}

/**
 * Scales a per-period value by the day ratio, e.g. 3650 a year to MONTH gives 3650 / 365 * 30 = 300.
 * The value is taken to five decimals first so that small hourly shares do not round to zero.
 */
fun convert(from: PeriodEnum, value: DecimalAmount, to: PeriodEnum): DecimalAmount =
    value.transform(maxOf(value.scale, 5)) * (to.days() / from.days())

fun convert(from: PeriodEnum, value: CurrencyAmount, to: PeriodEnum): CurrencyAmount =
    value.transform(maxOf(value.scale, 5)) * (to.days() / from.days())

/**
 * Only MONTH is scaled, and only when the month's end lies after today: it gives the share of the
 * month elapsed, so the 15th of a 30-day month gives 0.5. Every other case gives 1.
 */
@Suppress("UNUSED_PARAMETER")
fun multiplier(period: PeriodEnum, date: LocalDate, hasEnergyInsights: Boolean): DecimalAmount {
    val today = Clock.System.todayIn(localTimeZone)
    return if (period == PeriodEnum.MONTH && date.atEndOfMonth > today) {
        DecimalAmount(today.dayOfMonth.toDouble() / date.month.days(date.year))
    } else {
        DecimalAmount.whole(1)
    }
}

/**
 * The fixed (non-variable) costs of a rate, each converted to the given period and summed; null
 * when the rate has none that can be converted.
 */
fun fixedCosts(rate: ProductRate, period: PeriodEnum): CurrencyAmount? =
    rate.productRateDetails
        .filter { !it.isVariable }
        .mapNotNull { it.convert(period)?.vat?.vatIncluded }
        .reduceOrNull { acc, amount -> acc + amount }

/**
 * Maps the chart period to the granularity of its data points, for example YEAR to monthly values.
 */
private fun Period.dataPointPeriod(): PeriodEnum = when (this) {
    Period.ALL_TIME -> PeriodEnum.YEAR
    Period.DECADE -> PeriodEnum.YEAR
    Period.YEAR -> PeriodEnum.MONTH
    Period.MONTH -> PeriodEnum.DAY
    Period.DAY -> PeriodEnum.HOUR
    Period.WEEK -> PeriodEnum.DAY
    Period.YEAR_BY_WEEK -> PeriodEnum.YEAR
}

/**
 * Generates the mock consumption and costs of one energy type for the data point at [date].
 * Monthly lists are seasonal factors scaled against their average, applied to a yearly figure.
 *
 * @return the utility, or null when the config has no product of that energy type
 */
@Suppress("UNUSED_PARAMETER")
fun utility(
    config: MockConfig,
    type: EnergyType,
    isDP: Boolean,
    period: Period,
    date: LocalDateTime,
    donut: Boolean = false,
    randomize: Boolean = true,
    hasEnergyInsights: Boolean = false,
): UsageProductWrapper? {
    val product = config.getEnergyProduct(type.productType) ?: return null
    val hasRedelivery = config.energyProducts.any { it.productType == ProductTypeEnum.REDELIVERY }
    val monthIndex = date.monthNumber - 1
    val yearConsumption: Long = when (type) {
        EnergyType.ELECTRICITY -> if (hasRedelivery) {
            // With redelivery the consumption dips in summer.
            val factors = listOf(9, 8, 6, 5, 4, 4, 4, 4, 5, 6, 7, 8)
            (factors[monthIndex] / factors.average() * 3500).toLong()
        } else {
            3500L
        }

        EnergyType.GAS -> if (period < Period.ALL_TIME) {
            val factors = listOf(10, 8, 5, 2, 1, 1, 1, 1, 2, 5, 7, 9)
            (factors[monthIndex] / factors.average() * 1500).toLong()
        } else {
            1500L
        }

        EnergyType.WARMTH -> 33L
        EnergyType.TAPWATER -> 400L
        EnergyType.REDELIVERY, EnergyType.PRODUCED -> {
            val factors = listOf(4, 5, 7, 8, 9, 9, 9, 9, 8, 7, 6, 4)
            (factors[monthIndex] / factors.average() * 1000).toLong()
        }

        EnergyType.SOLAR_INSIGHT -> 2000L
    }

    return ConsumptionCalculator(
        yearConsumption = yearConsumption,
        rate = product.productType.productRate(hasRedelivery),
        period = period.dataPointPeriod(),
        date = date,
        randomize = randomize,
        hasEnergyInsights = hasEnergyInsights,
    ).genericUtility(type, hasDisruption = product.meterType.hasDisruption, isDp = isDP)
}
