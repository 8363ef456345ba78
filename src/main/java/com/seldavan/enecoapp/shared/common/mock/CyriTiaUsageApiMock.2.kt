package com.seldavan.enecoapp.shared.common.mock

import com.seldavan.enecoapp.shared.common.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.common.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.common.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.common.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.common.domain.mock.productRate
import com.seldavan.enecoapp.shared.common.domain.period.Period
import com.seldavan.enecoapp.shared.common.domain.products.PeriodEnum
import com.seldavan.enecoapp.shared.common.domain.usage.CollectorType
import com.seldavan.enecoapp.shared.common.util.EnergyType
import com.seldavan.enecoapp.shared.common.util.atEndOfMonth
import com.seldavan.enecoapp.shared.common.util.days
import com.seldavan.enecoapp.shared.common.util.localTimeZone

import fm.b_2
import fm.p_2
import fm.s_2

import unnamed.UsageSummary

import usage.UsageCalculation

internal fun MockConfig.utility(
    energyType: EnergyType,
    period: Period,
    date: s_2,
    fakeCurrent: Boolean = true,
): UsageSummary? {
    // Without an energy product of this type there is nothing to mock, so the caller gets null
    // rather than a zero summary.
    val product = energyProducts.firstOrNull { it.productType.energyType == energyType }
        ?: return null

    // Monthly lists are seasonal factors, scaled against their average
    val usage: Long = when (energyType) {
        EnergyType.ELECTRICITY -> {
            if (energyProducts.any { it.productType == ProductTypeEnum.REDELIVERY }) {
                // The factors average 85/12 ≈ 7.08 with redelivery present. A factor of 9 gives 9
                // / 7.08 * 3500 ≈ 4447. The index needs h() in 1..12, or the lookup throws.
                val multiplication = listOf(9, 8, 6, 5, 4, 4, 4, 4, 5, 6, 7, 8)
                (multiplication[date.h() - 1] / multiplication.average() * 3500).toLong()
            } else {
                // A flat yearly figure is used when no redelivery product exists.
                3500L
            }
        }

        // This compares Period constants by declaration order. Periods ordered before ALL_TIME get
        // the seasonal figure.
        EnergyType.GAS -> if (period < Period.ALL_TIME) {
            // The factors average 52/12 ≈ 4.33. A factor of 10 gives 10 / 4.33 * 1500 ≈ 3461,
            // truncated by toLong.
            val multiplication = listOf(10, 8, 5, 2, 1, 1, 1, 1, 2, 5, 7, 9)
            (multiplication[date.h() - 1] / multiplication.average() * 1500).toLong()
        } else {
            1500L
        }

        EnergyType.WARMTH -> 33L
        EnergyType.TAPWATER -> 400L
        EnergyType.REDELIVERY -> {
            // The factors average 85/12 ≈ 7.08. A factor of 4 gives 4 / 7.08 * 1000 ≈ 564.
            val multiplication = listOf(4, 5, 7, 8, 9, 9, 9, 9, 8, 7, 6, 4)
            (multiplication[date.h() - 1] / multiplication.average() * 1000).toLong()
        }

        EnergyType.PRODUCED -> {
            val multiplication = listOf(4, 5, 7, 8, 9, 9, 9, 9, 8, 7, 6, 4)
            (multiplication[date.h() - 1] / multiplication.average() * 1000).toLong()
        }

        EnergyType.SOLAR_INSIGHT -> 2000L
    }

    val isSmartMeter = product.meterType == MockConfig.EnergyProduct.EnergyProductMeterType.SMART_WITH_DISRUPTION
    val calc = UsageCalculation(
        usage = usage,
        rate = product.productType.productRate(false),
        period = period.getPeriodEnum(),
        date = date,
        mockItem = fakeCurrent,
    )

    return UsageSummary(
        energyType,
        calc.rate,
        true,
        calc.start(),
        calc.end(),
        calc.data,
        calc.period,
        calc.unit,
        calc.count,
        CollectorType.Mixed,
        isSmartMeter,
        calc.extra,
    )
}

/**
 * Each period maps to the bucket size of its data points, one step finer. For example, YEAR is
 * shown as months.
 */
private fun Period.getPeriodEnum() = when (this) {
    Period.ALL_TIME -> PeriodEnum.YEAR
    Period.DECADE -> PeriodEnum.YEAR
    Period.YEAR -> PeriodEnum.MONTH
    Period.MONTH -> PeriodEnum.DAY
    Period.DAY -> PeriodEnum.HOUR
    Period.WEEK -> PeriodEnum.DAY
    Period.YEAR_BY_WEEK -> PeriodEnum.YEAR
}

fun PeriodEnum.getDays() = when (this) {
    PeriodEnum.YEAR -> DecimalAmount(365L, 0)
    PeriodEnum.MONTH -> DecimalAmount(30L, 0)
    PeriodEnum.DAY -> DecimalAmount(1L, 0)
    // An hour is expressed as 1/24 of a day so every unit shares the day scale.
    PeriodEnum.HOUR -> DecimalAmount(1L, 0) / 24
}

/**
 * This rescales through days. Converting 730 from YEAR to MONTH gives 730 / 365 * 30 = 60.
 */
fun PeriodEnum.convert(value: CurrencyAmount, to: PeriodEnum) =
    value / getDays() * to.getDays()

fun PeriodEnum.convert(value: DecimalAmount, to: PeriodEnum) =
    value / getDays() * to.getDays()

internal fun PeriodEnum.multiplier(
    date: p_2,
) = if (this == PeriodEnum.MONTH && date.atEndOfMonth > b_2.a(localTimeZone)) {
    DecimalAmount(b_2.a(localTimeZone).b().toLong(), 0) / DecimalAmount(days(date.c(), date.e()).toLong(), 0)
} else {
    DecimalAmount(1L, 0)
}
