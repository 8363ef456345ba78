/*
 * Builds mock energy usage and cost figures for one period from a yearly consumption and a product
 * rate. Constructor values feed eagerly initialised properties in declaration order: the rates, an
 * optionally randomised yearly total, the period's consumption, its high/low tariff split and the
 * costs derived from them. Consumption and fixed costs are zeroed for periods at or after a
 * clock-based cut-off. genericUtility packs the results into a UsageProductWrapper for a chosen
 * energy type.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.mock

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.Clock

import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime

import com.seldavan.enecoapp.shared.core.formatting.isWeekend
import com.seldavan.enecoapp.shared.core.formatting.localTimeZone
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.toCurrency
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.PeriodEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductRateTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.CollectorType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.FixedPriceComponent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.ProductRate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.VariablePriceComponent

import kotlinx.datetime.todayIn

import kotlin.random.Random


data class ConsumptionCalculator(
    val yearConsumption: Long,
    val rate: ProductRate,
    val period: PeriodEnum,
    val date: LocalDateTime,
    val randomize: Boolean,
    val hasEnergyInsights: Boolean,
) {
    val isDoubleTariff: Boolean = rate.IsDoubleTariff

    /**
     * VAT-included price of the first TARIFF detail, or zero when the rate has none; lowRate does
     * the same for LOWTARIFF.
     */
    val highRate: CurrencyAmount =
        rate.productRateDetails
            .firstOrNull { it.productRateTypeEnum == ProductRateTypeEnum.TARIFF }
            ?.vat
            ?.vatIncluded ?: DecimalAmount.zero.toCurrency()
    val lowRate: CurrencyAmount =
        rate.productRateDetails
            .firstOrNull { it.productRateTypeEnum == ProductRateTypeEnum.LOWTARIFF }
            ?.vat
            ?.vatIncluded ?: DecimalAmount.zero.toCurrency()

    /**
     * Falls back to zero when fixedCosts finds no monthly amount.
     */
    val fixedCostsPerMonth: CurrencyAmount =
        fixedCosts(rate, PeriodEnum.MONTH) ?: DecimalAmount.zero.toCurrency()

    val randomYearConsumption: Long =
        if (randomize) {
            // Draws from 75% up to, but not including, 125% of the yearly figure: 1000 gives a
            // value in 750..1249. Kotlin's nextLong rejects an empty range, so yearConsumption
            // must be positive (0 gives 0 until 0).
            Random.nextLong(
                (yearConsumption * 0.75).toLong(),
                (yearConsumption * 1.25).toLong(),
            )
        } else {
            yearConsumption
        }

    /**
     * The yearly total is converted to one period and scaled by multiplier, then passed through
     * the cut-off, so dates at or after it yield zero.
     */
    val consumption: DecimalAmount =
        decimalValueOrZero(
            convert(
                PeriodEnum.YEAR,
                DecimalAmount(randomYearConsumption, 0),
                period,
            ) *
                multiplier(
                    period,
                    date.date,
                    hasEnergyInsights,
                ),
        )

    val highConsumption: DecimalAmount
        get() =
            if (!isDoubleTariff) {
                consumption
            } else {
                // Enum comparison follows declaration order, so this branch covers periods
                // declared after DAY and applies a fixed split whose factors mirror
                // lowConsumption's (7 against 3).
                if (period > PeriodEnum.DAY) {
                    consumption * DecimalAmount(7L, 1)
                } else if (date.dayOfWeek.isWeekend) {
                    DecimalAmount.zero
                } else if (period > PeriodEnum.HOUR) {
                    // Weekday days split with factors 8 here and 2 in lowConsumption.
                    consumption * DecimalAmount(8L, 1)
                } else {
                    val startDayLowTariffHour = 23
                    val endDayLowTariffHour = 7
                    val hour = date.hour

                    // Weekday hours 7 through 22 are high tariff; hour 23 and hours 0 to 6 are
                    // low, so hour 22 counts as high and hour 23 as low.
                    if (hour in endDayLowTariffHour until startDayLowTariffHour) {
                        consumption
                    } else {
                        DecimalAmount.zero
                    }
                }
            }
    val lowConsumption: DecimalAmount
        get() =
            if (!isDoubleTariff) {
                DecimalAmount.zero
            } else {
                // Each branch is the counterpart of the same branch in highConsumption, so a
                // change to one needs the matching change in the other.
                if (period > PeriodEnum.DAY) {
                    consumption * DecimalAmount(3L, 1)
                } else if (date.dayOfWeek.isWeekend) {
                    consumption
                } else if (period > PeriodEnum.HOUR) {
                    consumption * DecimalAmount(2L, 1)
                } else {
                    val startDayLowTariffHour = 23
                    val endDayLowTariffHour = 7
                    val hour = date.hour

                    if (hour in endDayLowTariffHour until startDayLowTariffHour) {
                        DecimalAmount.zero
                    } else {
                        consumption
                    }
                }
            }

    // Values from the cut-off moment on count as zero: the current moment for hourly and daily
    // insights, otherwise the start of today.
    private fun decimalValueOrZero(value: DecimalAmount): DecimalAmount =
        when (period to hasEnergyInsights) {
            PeriodEnum.HOUR to true, PeriodEnum.DAY to true -> {
                // The clock is read once, when the property is initialised, so the cut-off is
                // fixed for the instance's lifetime.
                if (date >= Clock.System.now().toLocalDateTime(localTimeZone)) {
                    DecimalAmount.zero
                } else {
                    value
                }
            }
            else -> {
                if (date >= Clock.System.todayIn(localTimeZone).atStartOfDayIn(localTimeZone).toLocalDateTime(localTimeZone)) {
                    DecimalAmount.zero
                } else {
                    value
                }
            }
        }

    /**
     * Applies the same cut-off as decimalValueOrZero to currency amounts; only fixedCosts uses it,
     * since variable costs already inherit the cut-off through the zeroed consumption.
     */
    private fun currencyValueOrZero(value: CurrencyAmount): CurrencyAmount =
        when (period to hasEnergyInsights) {
            PeriodEnum.HOUR to true, PeriodEnum.DAY to true -> {
                if (date >= Clock.System.now().toLocalDateTime(localTimeZone)) {
                    DecimalAmount.zero.toCurrency()
                } else {
                    value
                }
            }
            else -> {
                if (date >= Clock.System.todayIn(localTimeZone).atStartOfDayIn(localTimeZone).toLocalDateTime(localTimeZone)) {
                    DecimalAmount.zero.toCurrency()
                } else {
                    value
                }
            }
        }

    /**
     * These initialisers read consumption and isDoubleTariff through the getters, so they must
     * stay declared below those properties or they would see uninitialised values.
     */
    val highCosts: CurrencyAmount = highRate * highConsumption
    val lowCosts: CurrencyAmount = lowRate * lowConsumption
    /**
     * The monthly amount is converted to the period and scaled by the same multiplier as
     * consumption.
     */
    val fixedCosts: CurrencyAmount =
        currencyValueOrZero(convert(PeriodEnum.MONTH, fixedCostsPerMonth, period) * multiplier(period, date.date, hasEnergyInsights))
    val totalCosts: CurrencyAmount = highCosts + lowCosts + fixedCosts

    /**
     * One component per VariablePriceComponent type, each taking a sixth of fixedCosts for both of
     * its amounts.
     */
    val priceComponents =
        VariablePriceComponent.Type.entries.map {
            VariablePriceComponent(
                fixedCosts / 6.0,
                fixedCosts / 6.0,
                it,
            )
        }

    /**
     * One hourly component per FixedPriceComponent type, again using a sixth of fixedCosts.
     */
    val fixedPriceComponents =
        FixedPriceComponent.Type.entries.map {
            FixedPriceComponent(
                fixedCosts / 6.0,
                FixedPriceComponent.Interval.HOUR,
                it,
            )
        }

    /**
     * Price component lists are attached only when isDp is true and are null otherwise; the
     * collector type is always Mixed.
     */
    fun genericUtility(
        energyType: EnergyType,
        hasDisruption: Boolean,
        isDp: Boolean,
    ) = UsageProductWrapper(
        energyType,
        isDoubleTariff,
        highConsumption,
        lowConsumption,
        totalCosts,
        fixedCosts,
        highCosts,
        lowCosts,
        CollectorType.Mixed,
        hasDisruption,
        if (isDp) priceComponents else null,
        if (isDp) fixedPriceComponents else null,
    )
}
