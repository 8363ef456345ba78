/*
 * Generates mock usage data: getUsage turns a PeriodRequest into a list of start timestamps, one
 * per bucket of the requested period, and calls createUsage once per timestamp. createUsage asks
 * getUsageProduct for each energy type. getUsageProduct checks the MockConfig product and its
 * mandates through the gating lambda, then builds that type's figures. createUsage wraps those
 * figures together with random budgets and weather, constant aggregation totals and explanatory
 * labels into one Usage. Nothing is cached, so every call yields new random budget and weather
 * values.
 */
package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.network.AppConfiguration
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.domain.budgets.BudgetEntry
import com.seldavan.enecoapp.shared.network.domain.budgets.BudgetEntryDetails
import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.domain.common.Label
import com.seldavan.enecoapp.shared.network.domain.common.sum
import com.seldavan.enecoapp.shared.network.domain.mandate.Mandate
import com.seldavan.enecoapp.shared.network.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.network.domain.period.Period
import com.seldavan.enecoapp.shared.network.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.network.domain.usage.AggregationTotals
import com.seldavan.enecoapp.shared.network.domain.usage.FixedPriceComponent
import com.seldavan.enecoapp.shared.network.domain.usage.Usage
import com.seldavan.enecoapp.shared.network.domain.usage.UsageAggregationTotals
import com.seldavan.enecoapp.shared.network.domain.usage.VariablePriceComponent
import com.seldavan.enecoapp.shared.network.domain.weather.Weather
import com.seldavan.enecoapp.shared.network.mock.labels.getDynamicUsageLabels
import com.seldavan.enecoapp.shared.network.util.EnergyType
import com.seldavan.enecoapp.shared.network.util.days
import com.seldavan.enecoapp.shared.network.util.getAtStartOfDay
import com.seldavan.enecoapp.shared.network.util.getIsoWeekNumber
import com.seldavan.enecoapp.shared.network.util.getLocalTimeZone
import com.seldavan.enecoapp.shared.network.util.getProductType
import kotlin.random.Random
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.Month
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.todayIn
import unnamed.toElectricity
import unnamed.toGas
import unnamed.toProduced
import unnamed.toRedelivery
import unnamed.toWarmth

internal class CyriTiaUsageApiMock {

    fun getUsage(
        periodRequest: PeriodRequest,
        config: MockConfig,
        dynamicPricing: Boolean = false,
        appConfiguration: AppConfiguration,
    ): ApiResponse<List<Usage>> {
        // Today's date in the zone from getLocalTimeZone. Only the ALL_TIME and DECADE branches
        // use it; every other branch builds its dates from the request's own year, month and day
        // fields.
        val utcToday = Clock.System.todayIn(getLocalTimeZone())
        val period = periodRequest.period

        val requestedDates = with(periodRequest) {
            when (period) {
                // Five points, oldest first: today minus 48, 36, 24 and 12 months, then today
                // itself, each moved to the start of its day.
                Period.ALL_TIME, Period.DECADE -> (4 downTo 0).map {
                    when (it) {
                        0 -> utcToday
                        else -> utcToday.plus(-it * 12, DateTimeUnit.MONTH)
                    }.getAtStartOfDay()
                }

                Period.YEAR -> {
                    // Without an endYear the inclusive range spans two calendar years, so year Y
                    // yields 24 monthly entries, from January of Y to December of Y+1.
                    val endYear = endYear ?: (year + 1)
                    (year..endYear).flatMap { year ->
                        (1..12).map { month ->
                            with(LocalDate(year, month, 1)) {
                                getAtStartOfDay()
                            }
                        }
                    }
                }

                // One entry per day, numbered from 1 up to the count that Month(month).days(year)
                // returns, each at the start of that day.
                Period.MONTH ->
                    (1..Month(month).days(year)).map {
                        LocalDate(year, month, it).getAtStartOfDay()
                    }

                // Twenty-four hourly timestamps of the requested day, hours 0 through 23, with
                // minutes and seconds at zero.
                Period.DAY ->
                    (0 until 24).map {
                        LocalDateTime(
                            year,
                            month,
                            day,
                            it,
                            0,
                            0,
                        )
                    }

                Period.WEEK -> TODO("Week is not supported yet for usage")

                // Steps forward from 1 January in 7-day jumps while the date is still before 31
                // December. A 365-day year gives 52 entries, the last on day 358; a leap year
                // gives 53, the last on day 365.
                Period.YEAR_BY_WEEK -> (LocalDate(
                    year,
                    1,
                    1,
                ) to LocalDate(year, 12, 31)).run {
                    generateSequence(first) {
                        it.plus(
                            unit = DateTimeUnit.DAY,
                            value = 7,
                        )
                    }
                        .takeWhile { it < second }
                        .map {
                            val iso = LocalDate(
                                it.year,
                                it.monthNumber,
                                it.dayOfMonth,
                            )
                            iso.getAtStartOfDay()
                        }
                        .toList()
                }
            }
        }

        // Each timestamp becomes one Usage in the same order. The dynamicPricing flag is what
        // createUsage receives as isDPendpoint, so dynamic labels appear only when the caller asks
        // for them.
        val usages = requestedDates
            .map { createUsage(config, period, it, dynamicPricing, appConfiguration) }

        return Success(usages)
    }

    // Usage data is available for DP products, conventional products and smart products with an active insights mandate
    val isSmartAndHasUsageMandateOrConventional: (MockConfig.EnergyProduct?, List<MockConfig.Mandate>) -> Boolean =
        { it, mandates ->
            when {
                // The branches are checked in order, so a product flagged both isDp and isSmart is
                // accepted without looking at its mandates.
                it == null -> false
                it.isDp -> true
                // Only the first INSIGHTS mandate in the list decides, and any status other than
                // ACTIVE yields false. first throws NoSuchElementException when the list holds no
                // INSIGHTS mandate.
                it.isSmart -> mandates
                    .first { it.mandateType == Mandate.MandateType.INSIGHTS }
                    .status == MockConfig.Mandate.Status.ACTIVE
                else -> true
            }
        }

    /**
     * Returns null when the gate rejects the configured product for this energy type, which leaves
     * that type's field empty in createUsage. getEnergyProduct, mandates and utility are resolved
     * with config as the receiver.
     */
    fun getUsageProduct(
        config: MockConfig,
        period: Period,
        type: EnergyType,
        date: LocalDateTime,
    ) = with(config) {
        val energyProduct = getEnergyProduct(type.getProductType())

        if (!isSmartAndHasUsageMandateOrConventional(energyProduct, mandates)) {
            null
        } else {
            // The gate returns false for a null product, so energyProduct is non-null here. A
            // missing meterType counts as not dp.
            utility(
                energyProduct?.productType?.energyType!!,
                energyProduct?.meterType?.isDp ?: false,
                period,
                date,
            )
        }
    }

    /**
     * Builds the Usage for one bucket starting at date. isDPendpoint defaults to true here, while
     * getUsage's dynamicPricing defaults to false and is always passed explicitly.
     */
    fun createUsage(
        config: MockConfig,
        period: Period,
        date: LocalDateTime,
        isDPendpoint: Boolean = true,
        appConfiguration: AppConfiguration,
    ): Usage {
        // Each energy type is looked up on its own, so any mix of the five can be present or null
        // in the result.
        val gas = getUsageProduct(config, period, EnergyType.GAS, date)?.toGas()
        val electricity = getUsageProduct(config, period, EnergyType.ELECTRICITY, date)?.toElectricity()
        val warmth = getUsageProduct(config, period, EnergyType.WARMTH, date)?.toWarmth()
        val redelivery = getUsageProduct(config, period, EnergyType.REDELIVERY, date)?.toRedelivery()
        val produced = getUsageProduct(config, period, EnergyType.PRODUCED, date)?.toProduced()
        val random = Random
        // nextLong excludes its upper bound, so each budget part falls in 5000..49999 and their
        // total in 15000..149997.
        val gp = random.nextLong(5000, 50000)
        val elp = random.nextLong(5000, 50000)
        val dtp = random.nextLong(5000, 50000)
        val ptype = period.name.lowercase()
        // The date string is not zero padded, so day 7 of month 3 gives Y-3-7.
        val budget =
            BudgetEntry(
                type = ptype,
                date = "${date.year}-${date.monthNumber}-${date.dayOfMonth}",
                budgets = BudgetEntryDetails(
                    totalPrice = CurrencyAmount(elp + gp + dtp),
                    electricity = CurrencyAmount(elp),
                    gas = CurrencyAmount(gp),
                    dtp = CurrencyAmount(dtp),
                ),
            )
        // The timestamp is converted with the system default zone, not the getLocalTimeZone zone
        // used for today. nextFloat lies in [0, 1), so both temperatures fall in [10, 20), and
        // each is drawn separately.
        val weather = Weather(
            time = date.toInstant(TimeZone.currentSystemDefault()).epochSeconds,
            temperatureActual = random.nextFloat() * 10 + 10,
            temperatureMinimal = random.nextFloat() * 10 + 10,
        )
        // These totals are constants, the same for every entry and every call, and independent of
        // the budgets and product figures. The variable price list holds one component per
        // VariablePriceComponent.Type value, all with the same amount.
        val aggregationTotals: UsageAggregationTotals = with(config) {
            UsageAggregationTotals(
                averageTemperature = DecimalAmount(1_791_400, 5),
                electricityUsageHigh = CurrencyAmount(408_550, 5),
                electricityFulfilledByBattery = CurrencyAmount(
                    513_550,
                    5,
                ),
                isUsingInferredChargeState = false,
                variablePrices = VariablePriceComponent.Type.values()
                    .map {
                        VariablePriceComponent(
                            currencyAmount = CurrencyAmount(98_311, 5),
                            null,
                            type = it,
                        )
                    },
                fixedPrices = listOf(
                    FixedPriceComponent(
                        currencyAmount = CurrencyAmount(-596_856, 5),
                        type = FixedPriceComponent.Type.ENERGY_TAX_REDUCTION,
                        interval = FixedPriceComponent.Interval.DAY,
                    ),
                    FixedPriceComponent(
                        currencyAmount = CurrencyAmount(97_127, 5),
                        type = FixedPriceComponent.Type.OPERATOR_COSTS,
                        interval = FixedPriceComponent.Interval.DAY,
                    ),
                    FixedPriceComponent(
                        currencyAmount = CurrencyAmount(700_000, 5),
                        type = FixedPriceComponent.Type.DELIVERY_COSTS,
                        interval = FixedPriceComponent.Interval.DAY,
                    ),
                ),
            )
        }

        // Adds up the incl-VAT usage costs of gas, electricity, redelivery and warmth. Produced is
        // left out, and null types are dropped before summing.
        val usageCost = listOfNotNull(
            gas?.totalUsageCostInclVat,
            electricity?.totalUsageCostInclVat,
            redelivery?.totalUsageCostInclVat,
            warmth?.totalUsageCostInclVat,
        ).sum()
        val fixedCost = listOfNotNull(
            gas?.fixedCostInclVat,
            electricity?.fixedCostInclVat,
            redelivery?.fixedCostInclVat,
            warmth?.fixedCostInclVat,
        ).sum()
        // The sums are nullable, and a null usageCost makes the total null whatever fixedCost
        // holds.
        val totalCost = usageCost?.plus(fixedCost)

        val labels =
            listOf(
                Label(
                    id = "usage.redelivery.explanation.title",
                    text = "Teruglevering",
                ),
                Label(
                    id = "usage.redelivery.explanation.body",
                    text = "Voor deze berekening houden we hetzelfde tarief aan voor teruglevering als voor het verbruik " +
                        "van stroom. Je uiteindelijke tarief voor de teruggeleverde stroom zie je terug op je jaarnota en " +
                        "kan daarom afwijken van wat je hier ziet.\n \nLever je op jaarbasis meer terug dan je verbruikt, " +
                        "dan ontvang je een terugleververgoeding (zonder overheidsheffingen en btw). Jouw " +
                        "terugleververgoeding vind je in je contract, maar kan wijzigen. Over wijzigingen word je tijdig " +
                        "vooraf geïnformeerd.",
                ),
                Label(
                    id = "usage.breakdown.comparison.info.title",
                    text = "Vergelijk je verbruik met anderen",
                ),
                Label(
                    id = "usage.breakdown.comparison.info.body",
                    text = "Hier zie je hoeveel procent meer/minder gas en stroom je hebt verbruikt vergeleken met " +
                        "huishoudens die lijken op dat van jou.\n" +
                        "\n" +
                        "##### Vergelijkbaar huishouden\n" +
                        "Met een vergelijkbaar huishouden bedoelen we een huishouden dat lijkt op dat van jou. Daarbij " +
                        "kijken we naar het type woning, vloeroppervlak, bouwjaar en aantal bewoners.\n" +
                        "\n" +
                        "##### Kloppen je gegevens nog?\n" +
                        "We halen deze informatie uit je woonprofiel. Klopt dat van jou nog?",
                ),
                Label(
                    id = "usage.breakdown.comparison.info.button",
                    text = "Naar woonprofiel",
                ),
            )
        // Dynamic labels are fetched only for the dp endpoint and are placed before the static
        // ones.
        val dynamicUsageLabels = if (isDPendpoint) getDynamicUsageLabels(appConfiguration) else emptyList()
        val detailedLabels = dynamicUsageLabels + labels

        // The Period comparisons below follow the declaration order of Period. Every aggregation
        // slot except year shares the same totals object, and lowest is a copy with fixed prices
        // removed.
        return Usage(
            year = date.year,
            month = if (period > Period.YEAR && period != Period.YEAR_BY_WEEK) {
                // Periods declared after YEAR carry no month, except YEAR_BY_WEEK, which keeps it.
                // Only YEAR_BY_WEEK buckets get an ISO week number, and only DAY and earlier
                // periods get an hour.
                null
            } else {
                date.monthNumber
            },
            week = if (period == Period.YEAR_BY_WEEK) {
                date.getIsoWeekNumber()
            } else {
                null
            },
            day = date.dayOfMonth,
            hour = if (period <= Period.DAY) date.hour else null,
            gas = gas,
            electricity = electricity,
            redelivery = redelivery,
            warmth = warmth,
            heatExchanger = null,
            stukjeZon = null,
            produced = produced,
            usageCost = totalCost,
            usageCostExcludingTax = usageCost,
            fixedCostInclTax = fixedCost,
            hotWaterTemperature = null,
            null,
            averageTemperature = if (period <= Period.DAY || period >= Period.ALL_TIME) {
                // Weather is attached only for periods strictly between DAY and ALL_TIME. Hourly
                // buckets, periods declared before DAY and periods from ALL_TIME on get none.
                null
            } else {
                weather
            },
            propertySurface = null,
            budget = budget,
            aggregationTotals = AggregationTotals(
                total = aggregationTotals,
                average = aggregationTotals,
                highest = aggregationTotals,
                lowest = aggregationTotals.copy(
                    fixedPrices = null,
                ),
                year = null,
                leapyear = aggregationTotals,
                heatpump = CurrencyAmount(567_207, 5),
            ),
            detailedLabels = detailedLabels,
        )
    }
}
