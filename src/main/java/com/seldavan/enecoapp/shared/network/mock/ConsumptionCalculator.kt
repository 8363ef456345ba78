/*
 * Produces mock usage and cost figures for one period at a given date, from a yearly consumption
 * and a product rate. Properties are set in declaration order: rates and monthly fixed costs, then
 * the optionally randomized yearly total, then the period's consumption, then the high/low split,
 * costs and price components. Later initializers read earlier ones, so their order must be kept.
 * genericUtility is a function, so it can read properties declared below it when it bundles
 * everything into a Utility.
 */
package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.domain.common.toCurrency
import com.seldavan.enecoapp.shared.network.domain.mock.fixedCosts
import com.seldavan.enecoapp.shared.network.domain.products.PeriodEnum
import com.seldavan.enecoapp.shared.network.domain.products.ProductRate
import com.seldavan.enecoapp.shared.network.domain.products.ProductRateTypeEnum
import com.seldavan.enecoapp.shared.network.domain.usage.CollectorType
import com.seldavan.enecoapp.shared.network.domain.usage.FixedPriceComponent
import com.seldavan.enecoapp.shared.network.domain.usage.VariablePriceComponent
import com.seldavan.enecoapp.shared.network.util.EnergyType
import com.seldavan.enecoapp.shared.network.util.getLocalTimeZone
import com.seldavan.enecoapp.shared.network.util.isWeekend

import kotlin.random.Random

import mj.b_2
import mj.s_2
import mj.w_2

import unnamed.Utility

internal data class ConsumptionCalculator(
    val yearConsumption: Long,
    val rate: ProductRate,
    val period: PeriodEnum,
    val date: s_2,
    val randomize: Boolean,
) {
    val isDoubleTariff = rate.isDoubleTariff
    /**
     * VAT-included price of the first TARIFF detail, or zero currency when there is none.
     */
    val highRate = rate.productRateDetails.firstOrNull {
        it.productRateTypeEnum == ProductRateTypeEnum.TARIFF
    }?.vat?.vatIncluded
        ?: DecimalAmount.zero.toCurrency()

    val lowRate = rate.productRateDetails.firstOrNull {
        it.productRateTypeEnum == ProductRateTypeEnum.LOWTARIFF
    }?.vat?.vatIncluded
        ?: DecimalAmount.zero.toCurrency()

    val fixedCostsPerMonth = rate.fixedCosts(PeriodEnum.MONTH) ?: DecimalAmount.zero.toCurrency()

    /**
     * With randomize, this draws from 75% of yearConsumption up to, but not including, 125%. For
     * example, 1000 gives 750..1249. nextLong needs the upper bound to be above the lower one, so
     * yearConsumption must be positive.
     */
    val randomYearConsumption =
        if (randomize) Random.nextLong((yearConsumption * 0.75).toLong(), (yearConsumption * 1.25).toLong()) else yearConsumption

    // Only dates before the start of today have consumption
    val consumption: DecimalAmount = if (date < w_2.c(w_2.a(b_2.a(getLocalTimeZone()), getLocalTimeZone()), getLocalTimeZone())) {
        convert(PeriodEnum.YEAR, DecimalAmount(randomYearConsumption, 0), period) * multiplier(period, date.b())
    } else {
        DecimalAmount.zero
    }

    fun genericUtility(
        energyType: EnergyType,
        hasDisruption: Boolean,
        isDp: Boolean,
    ) = Utility(
        energyType,
        isDoubleTariff,
        true,
        getHighConsumption(),
        getLowConsumption(),
        totalCosts,
        fixedCosts,
        highCosts,
        lowCosts,
        CollectorType.Mixed,
        hasDisruption,
        if (isDp) priceComponents else null,
        if (isDp) fixedPriceComponents else null,
    )

    /**
     * These must stay below consumption; placed above it, they would read it before it is set.
     */
    val highCosts = highRate * getHighConsumption()
    val lowCosts = lowRate * getLowConsumption()
    /**
     * Uses the same cutoff as consumption, so dates on or after it carry neither usage nor fixed
     * costs.
     */
    val fixedCosts = if (date < w_2.c(w_2.a(b_2.a(getLocalTimeZone()), getLocalTimeZone()), getLocalTimeZone())) {
        convert(PeriodEnum.MONTH, fixedCostsPerMonth, period) * multiplier(period, date.b())
    } else {
        DecimalAmount.zero.toCurrency()
    }
    val totalCosts = highCosts + lowCosts + fixedCosts

    /**
     * Each type gets one sixth of fixedCosts for both amounts; genericUtility passes these on only
     * when isDp is true.
     */
    val priceComponents = VariablePriceComponent.Type.values().map { type ->
        VariablePriceComponent(fixedCosts.div(6), fixedCosts.div(6), type)
    }

    val fixedPriceComponents = FixedPriceComponent.Type.values().map { type ->
        FixedPriceComponent(fixedCosts.div(6), FixedPriceComponent.Interval.HOUR, type)
    }

    /**
     * Comparisons on period follow PeriodEnum declaration order. With a double tariff, periods
     * after DAY take the 7 side of a 7/3 split and weekend dates get nothing. Other periods after
     * HOUR take the 8 side of an 8/2 split, and an hourly period counts in full only for hour
     * values 7 through 22.
     */
    fun getHighConsumption(): DecimalAmount {
        if (!isDoubleTariff) {
            return consumption
        }
        if (period > PeriodEnum.DAY) {
            return consumption * DecimalAmount(7, 1)
        }
        if (date.c().isWeekend()) {
            return DecimalAmount.zero
        }
        if (period > PeriodEnum.HOUR) {
            return consumption * DecimalAmount(8, 1)
        }
        return if (date.a.hour in 7..22) consumption else DecimalAmount.zero
    }

    /**
     * Each branch is the counterpart of the same branch in getHighConsumption. For example, a
     * weekday hour of 23 puts all consumption here, and without a double tariff this is always
     * zero.
     */
    fun getLowConsumption(): DecimalAmount {
        if (!isDoubleTariff) {
            return DecimalAmount.zero
        }
        if (period > PeriodEnum.DAY) {
            return consumption * DecimalAmount(3, 1)
        }
        if (date.c().isWeekend()) {
            return consumption
        }
        if (period > PeriodEnum.HOUR) {
            return consumption * DecimalAmount(2, 1)
        }
        return if (date.a.hour in 7..22) DecimalAmount.zero else consumption
    }
}
