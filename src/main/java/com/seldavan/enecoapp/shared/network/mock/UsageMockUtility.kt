/*
 * Generates mock usage data. utility finds the config's product for an energy type and picks a
 * base amount for it. For some energy types that amount follows a twelve-month seasonal curve. It
 * then hands the amount, the product's price curve and a finer bucket size to
 * ConsumptionCalculator. The helpers convert amounts between PeriodEnum units through day counts
 * and scale a month that has not yet ended.
 */
package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.network.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.network.domain.mock.productRate
import com.seldavan.enecoapp.shared.network.domain.period.Period
import com.seldavan.enecoapp.shared.network.domain.products.PeriodEnum
import com.seldavan.enecoapp.shared.network.util.EnergyType
import com.seldavan.enecoapp.shared.network.util.getAtEndOfMonth
import com.seldavan.enecoapp.shared.network.util.getLocalTimeZone
import com.seldavan.enecoapp.shared.network.util.days

import mj.b_2
import mj.p_2
import mj.s_2

import unnamed.Utility

/**
 * Converts through days. For example, 365 per YEAR becomes 365 / 365 * 30 = 30 per MONTH.
 */
fun PeriodEnum.convert(
    value: DecimalAmount,
    to: PeriodEnum,
): DecimalAmount =
    (value / getDays(this) * getDays(to))

/**
 * Every month counts as 30 days and every year as 365. An hour is 1/24 of a day.
 */
@Suppress("MagicNumber")
fun getDays(
    days: PeriodEnum
): DecimalAmount = when (days) {
    PeriodEnum.YEAR -> DecimalAmount(365L, 0)
    PeriodEnum.MONTH -> DecimalAmount(30L, 0)
    PeriodEnum.DAY -> DecimalAmount(1L, 0)
    PeriodEnum.HOUR -> DecimalAmount(1L, 0) / 24
}

/**
 * Maps the shown period to its bucket size. A YEAR is split into months and a DAY into hours.
 * ALL_TIME, DECADE and YEAR_BY_WEEK use years, and MONTH and WEEK use days.
 */
private fun getPeriodEnum(periodEnum: Period) = when (periodEnum) {
    Period.ALL_TIME -> PeriodEnum.YEAR
    Period.DECADE -> PeriodEnum.YEAR
    Period.YEAR -> PeriodEnum.MONTH
    Period.MONTH -> PeriodEnum.DAY
    Period.DAY -> PeriodEnum.HOUR
    Period.WEEK -> PeriodEnum.DAY
    Period.YEAR_BY_WEEK -> PeriodEnum.YEAR
}

/**
 * This applies only to MONTH, when the end of the date's month is after now in local time. It then
 * returns today's day of month divided by the day count of that month. On day 10 of a 30-day
 * month, that gives 10 / 30 ≈ 0.33. In every other case it returns 1.
 */
fun PeriodEnum.multiplier(
    date: p_2
): DecimalAmount = if (this == PeriodEnum.MONTH && getAtEndOfMonth(date).compareTo(b_2.a(getLocalTimeZone())) > 0) {
    val daysInCurrentMonth = days(date.c(), date.a.year)
    val daysInNow = b_2.a(getLocalTimeZone()).a.dayOfMonth
    DecimalAmount(daysInNow.toLong(), 0) / DecimalAmount(daysInCurrentMonth.toLong(), 0)
} else DecimalAmount(1L, 0)

/**
 * Generates a mock utility for the given energy type.
 *
 * @return utility or null when the config has no product of that energy type
 */
fun MockConfig.utility(
    energyType: EnergyType,
    isDp: Boolean,
    period: Period,
    date: s_2,
    randomize: Boolean = true,
): Utility? {
    // The first product whose energy type matches is used. If none matches, the function returns
    // null before any calculation.
    val product = energyProducts.find { product ->
        @Suppress("ComplexCondition")
        product.productType.energyType == energyType
    } ?: return null
    val pe = period
    val yearMonth = date.a
    // The value chosen here becomes baseValue for ConsumptionCalculator.
    val numberOfDays = when (energyType) {
        EnergyType.ELECTRICITY -> when {
            // In case there is a red energy product, fake a dependency between the e produced and the e consumed by having
            // the consumption dip in the summer
            energyProducts.any { it.productType == ProductTypeEnum.REDELIVERY } -> {
                // The curve sums to 70. January gives 9 / 70 * 3500 = 450, and July gives 4 / 70 *
                // 3500 = 200.
                listOf(9, 8, 6, 5, 4, 4, 4, 4, 5, 6, 7, 8).let {
                    (it[yearMonth.monthValue - 1].toDouble() / it.sum() * 3500L).toLong()
                }
            }

            else -> 3500L
        }

        EnergyType.HEAT -> 400L
        // pe < Period.ALL_TIME uses Period's declaration order. Periods declared before ALL_TIME
        // get the monthly share, and the rest get the full 1500. The curve sums to 52, so January
        // gives 10 / 52 * 1500 ≈ 288.46, which toLong truncates to 288.
        EnergyType.GAS -> when {
            // When ALL_TIME we return the total of the other instances in the when expression
            pe < Period.ALL_TIME -> listOf(10, 8, 5, 2, 1, 1, 1, 1, 2, 5, 7, 9).let {
                (it[yearMonth.monthValue - 1].toDouble() / it.sum() * 1500L).toLong()
            }
            else -> 1500L
        }

        EnergyType.GREENGAS -> 33L
        // The curve sums to 85. June gives 9 / 85 * 1000 ≈ 105.9, which truncates to 105. December
        // gives 4 / 85 * 1000 ≈ 47.
        EnergyType.BIOMETHANE -> listOf(4, 5, 7, 8, 9, 9, 9, 9, 8, 7, 6, 4).let {
            (it[yearMonth.monthValue - 1].toDouble() / it.sum() * 1000L).toLong()
        }

        EnergyType.SOLAR -> listOf(4, 5, 7, 8, 9, 9, 9, 9, 8, 7, 6, 4).let {
            (it[yearMonth.monthValue - 1].toDouble() / it.sum() * 1000L).toLong()
        }

        EnergyType.OTHER -> 2000L
    }
    // Only the SMART_WITH_DISRUPTION meter type turns on disruption.
    val hasDisruption = product.meterType == MockConfig.EnergyProduct.EnergyProductMeterType.SMART_WITH_DISRUPTION

    // isDp is passed on as isProjection. The price curve is taken without minimum VAT.
    return ConsumptionCalculator(
        baseValue = numberOfDays,
        priceCurve = product.productType.productRate(withMinVat = false),
        period = getPeriodEnum(pe),
        projectionPeriod = date,
        randomize = randomize
    ).genericUtility(energyType, hasDisruption = hasDisruption, isProjection = isDp)
}

/**
 * Uses the same day-based formula as the DecimalAmount overload, here for money amounts.
 */
fun PeriodEnum.convert(
    value: CurrencyAmount,
    to: PeriodEnum,
): CurrencyAmount =
    (value / getDays(this) * getDays(to))
