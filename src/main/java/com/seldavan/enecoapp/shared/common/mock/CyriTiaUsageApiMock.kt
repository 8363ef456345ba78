/*
 * Builds usage data for a requested period, partly random and partly fixed, with one Usage entry
 * per time point. getUsage first turns the PeriodRequest into a list of date-times. For each
 * point, it gates every energy product through the shared SmartProductMandateCheck instance, asks
 * utility for a UsageSummary and copies that summary into the matching domain type. utility picks
 * a base volume per energy type, shaped by fixed twelve-entry factor lists, and passes it to
 * UsageCalculation with the product's rate and a PeriodEnum from getPeriodEnum. The PeriodEnum
 * helpers below convert amounts between granularities using fixed day counts and give a scaling
 * ratio for MONTH.
 */
package com.seldavan.enecoapp.shared.common.mock

import com.seldavan.enecoapp.shared.common.domain.budgets.BudgetEntry
import com.seldavan.enecoapp.shared.common.domain.budgets.BudgetEntryDetails
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.common.domain.common.toCurrency
import com.seldavan.enecoapp.shared.common.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.common.domain.period.Period
import com.seldavan.enecoapp.shared.common.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.common.domain.usage.AggregationTotals
import com.seldavan.enecoapp.shared.common.domain.usage.Electricity
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.FixedPriceComponent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Gas
import com.seldavan.enecoapp.shared.common.domain.usage.Produced
import com.seldavan.enecoapp.shared.common.domain.usage.Redelivery
import com.seldavan.enecoapp.shared.common.domain.usage.Usage
import com.seldavan.enecoapp.shared.common.domain.usage.UsageAggregationTotals
import com.seldavan.enecoapp.shared.common.domain.usage.VariablePriceComponent
import com.seldavan.enecoapp.shared.common.domain.usage.Warmth
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather.Weather
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.common.util.EnergyType
import com.seldavan.enecoapp.shared.common.util.atStartOfDay
import com.seldavan.enecoapp.shared.common.util.getLocalTimeZone
import com.seldavan.enecoapp.shared.common.util.getWeekOfYear1
import com.seldavan.enecoapp.shared.common.util.days

import datetime.DateFactory
import datetime.DateSteps
import datetime.DateUnit
import datetime.LocalDate
import datetime.LocalDateTime
import datetime.MonthNumbers
import datetime.Zone
import datetime.plus
import datetime.toInstant

import kotlin.random.Random
import com.seldavan.enecoapp.shared.common.domain.mock.productRate
import com.seldavan.enecoapp.shared.common.domain.products.PeriodEnum
import com.seldavan.enecoapp.shared.common.domain.usage.CollectorType
import com.seldavan.enecoapp.shared.common.util.atEndOfMonth
import com.seldavan.enecoapp.shared.common.util.localTimeZone
import fm.b_2
import fm.p_2
import fm.s_2
import unnamed.UsageSummary
import usage.UsageCalculation

/**
 * Holds no state, and every getUsage call draws new random values, so two identical requests
 * return different budgets and weather.
 */
class CyriTiaUsageApiMock {

    /**
     * Returns one Usage per computed time point, in the order the dates were produced, always
     * wrapped in Success. A product stays null on a point when config lacks it, when it fails the
     * mandate check, or when utility returns null for it. withDynamicPricing only decides whether
     * the label list is attached.
     */
    fun getUsage(
        periodRequest: PeriodRequest,
        accountId: String,
        config: MockConfig,
        withDynamicPricing: Boolean = false
    ): ApiResponse<List<Usage>> {

        // One stateless checker, invoked once per product for every date.
        val smartProductMandateCheck = SmartProductMandateCheck.instance
        // Only the DECADE and ALL_TIME branches use this, counting back from today in the local
        // time zone.
        val today = DateFactory.today(getLocalTimeZone())

        // Compute the list of dates for the requested period
        val allDates = when (periodRequest.period) {
            Period.YEAR_BY_WEEK -> {
                var date = LocalDate(periodRequest.year, 1, 1)
                val end = LocalDate(periodRequest.year, 12, 31)
                val dates = mutableListOf<LocalDate>()
                // Steps start on 1 January and advance seven days while on or before 31
                // December, giving 53 start dates in both common and leap years; the last week may
                // run into the next year.
                while (date <= end) {
                    dates.add(LocalDate(date.year, date.month, date.day))
                    date = DateSteps.add(date, 7, DateUnit.Days)
                }
                dates.map { it.atStartOfDay }
            }
            // Covers the years from year up to but not including endYear, or year alone when
            // endYear is null, taking the first of each month: year 2022 with endYear 2024 gives
            // 24 points, and 2022 alone gives 12.
            Period.YEAR -> (periodRequest.year until (periodRequest.endYear
                ?: (periodRequest.year + 1))).map { year ->
                (1..12).map { month -> LocalDate(year, month, 1).atStartOfDay }
            }.flatten()
            // One point per day of the month, with the count taken from days for that month and
            // year.
            Period.MONTH -> (1..MonthNumbers(periodRequest.month)
                .days(periodRequest.year)).map { LocalDate(periodRequest.year, periodRequest.month, it).atStartOfDay }
            // Twenty-four hourly points, hours 0 through 23 of the requested day.
            Period.DAY -> (0 until 24).map { LocalDateTime(periodRequest.year, periodRequest.month, periodRequest.day, it) }
            Period.WEEK -> {
                // A WEEK request throws NotImplementedError before any usage is built.
                TODO("Week is not supported yet for usage")
            }
            // Five yearly points ending today, oldest first: today minus 48, 36, 24 and 12 months,
            // then today itself. The offset is added as a negative number of months, so these land
            // before today.
            Period.DECADE, Period.ALL_TIME -> (4 downTo 0).map {
                if (it == 0) today.atStartOfDay else (today + DateUnit.Months(-12 * it)).atStartOfDay
            }
        }

        // Each date is handled on its own, and the five product blocks below repeat the same
        // gate-then-build pattern, differing only in energy type and target class.
        val allUsages = allDates.map { d ->

            val gas = with(config.getEnergyProduct(ProductTypeEnum.GAS)) {
                // The product from getEnergyProduct may be null here; the check then returns false
                // and gas stays null for this point.
                when (smartProductMandateCheck(this, config.mandates)) {
                    true -> {
                        utility(
                            config,
                            EnergyType.GAS,
                            periodRequest.period,
                            d
                        )?.let {
                            // Copies the summary field by field; gas carries no returned volume
                            // but, like electricity, passes the variable components as its tariff.
                            Gas(
                                isEstimated = it.isEstimated,
                                isCorrected = it.isCorrected,
                                volume = it.volume,
                                fixedCost = it.fixedCost,
                                variableCost = it.variableCost,
                                taxCost = it.taxCost,
                                totalCost = it.totalCost,
                                collectorCode = it.collectorType?.code,
                                codes = it.codes,
                                isSmart = it.isSmart,
                                unit = it.unit,
                                tariff = it.variableComponents
                            )
                        }
                    }
                    else -> null
                }
            }

            val electricity = with(config.getEnergyProduct(ProductTypeEnum.ELECTRICITY)) {
                when (smartProductMandateCheck(this, config.mandates)) {
                    true -> {
                        utility(
                            config,
                            EnergyType.ELECTRICITY,
                            periodRequest.period,
                            d
                        )?.let {
                            Electricity(
                                isEstimated = it.isEstimated,
                                isCorrected = it.isCorrected,
                                volume = it.volume,
                                returnedVolume = it.returnedVolume ?: DecimalAmount.zero,
                                fixedCost = it.fixedCost,
                                variableCost = it.variableCost,
                                taxCost = it.taxCost,
                                totalCost = it.totalCost,
                                collectorCode = it.collectorType?.code,
                                codes = it.codes,
                                isSmart = it.isSmart,
                                unit = it.unit,
                                tariff = it.variableComponents
                            )

                        }
                    }
                    else -> null
                }
            }

            val warmth = with(config.getEnergyProduct(ProductTypeEnum.WARMTH)) {
                when (smartProductMandateCheck(
                    this,
                    config.mandates
                )) {
                    true -> {
                        utility(
                            config,
                            EnergyType.WARMTH,
                            periodRequest.period,
                            d
                        )?.let {
                            // Unlike gas and electricity, warmth, redelivery and produced get no
                            // tariff.
                            Warmth(
                                isEstimated = it.isEstimated,
                                isCorrected = it.isCorrected,
                                volume = it.volume,
                                returnedVolume = it.returnedVolume ?: DecimalAmount.zero,
                                fixedCost = it.fixedCost,
                                variableCost = it.variableCost,
                                taxCost = it.taxCost,
                                totalCost = it.totalCost,
                                collectorCode = it.collectorType?.code,
                                codes = it.codes,
                                isSmart = it.isSmart,
                                unit = it.unit
                            )
                        }
                    }
                    else -> null
                }
            }

            val redelivery = with(config.getEnergyProduct(ProductTypeEnum.REDELIVERY)) {
                when (smartProductMandateCheck(
                    this,
                    config.mandates
                )) {
                    true -> {
                        utility(
                            config,
                            EnergyType.REDELIVERY,
                            periodRequest.period,
                            d
                        )?.let {
                            Redelivery(
                                isEstimated = it.isEstimated,
                                isCorrected = it.isCorrected,
                                volume = it.volume,
                                returnedVolume = it.returnedVolume ?: DecimalAmount.zero,
                                fixedCost = it.fixedCost,
                                variableCost = it.variableCost,
                                taxCost = it.taxCost,
                                totalCost = it.totalCost,
                                collectorCode = it.collectorType?.code,
                                codes = it.codes,
                                isSmart = it.isSmart,
                                unit = it.unit
                            )
                        }
                    }
                    else -> null
                }
            }

            val produced = with(config.getEnergyProduct(ProductTypeEnum.PRODUCED)) {
                when (smartProductMandateCheck(
                    this,
                    config.mandates
                )) {
                    true -> {
                        utility(
                            config,
                            EnergyType.PRODUCED,
                            periodRequest.period,
                            d
                        )?.let {
                            Produced(
                                isEstimated = it.isEstimated,
                                isCorrected = it.isCorrected,
                                volume = it.volume,
                                returnedVolume = it.returnedVolume ?: DecimalAmount.zero,
                                fixedCost = it.fixedCost,
                                variableCost = it.variableCost,
                                taxCost = it.taxCost,
                                totalCost = it.totalCost,
                                collectorCode = it.collectorType?.code,
                                codes = it.codes,
                                isSmart = it.isSmart,
                                unit = it.unit
                            )
                        }
                    }
                    else -> null
                }
            }

            // Budget figures are drawn anew for every point; nextLong excludes its upper bound, so
            // each draw lies in 5000..49999.
            val minAmount = 5000L
            val maxAmount = 50000L
            val savingsMonth = Random.nextLong(minAmount, maxAmount)
            val currentMonth = Random.nextLong(minAmount, maxAmount)
            val savingsTotal = Random.nextLong(minAmount, maxAmount)
            // Only gas and electricity feed this total, and warmth, redelivery and produced are
            // left out. When both are null the fold returns its zero start value; gas costing 10
            // with no electricity gives 10.
            val gasAndElectricityCostsInclVat = listOfNotNull(gas?.totalCostInclVat, electricity?.totalCostInclVat)
                .fold(DecimalAmount.zero.toCurrency()) { acc, cost ->
                    acc + cost
                }
            // month is dropped for periods ordered after YEAR, except YEAR_BY_WEEK; weekOfYear is
            // set only for YEAR_BY_WEEK, and hour only for periods ordered up to DAY. Weather
            // pressure and temperature each fall from 10 up to under 20. The budget total is the
            // sum of the three draws, so it lies in 15000..149997, and its date string joins d's
            // year, month and day with hyphens. Aggregation total and previous hold the same
            // constants, so no change shows between them.
            Usage(
                year = d.year,
                month = if (periodRequest.period > Period.YEAR && periodRequest.period != Period.YEAR_BY_WEEK) null else d.month,
                weekOfYear = if (periodRequest.period != Period.YEAR_BY_WEEK) null else d.getWeekOfYear1(),
                day = d.day,
                hour = if (periodRequest.period > Period.DAY) null else d.hour,
                totalCostInclVat = gasAndElectricityCostsInclVat,
                gas = gas,
                electricity = electricity,
                warmth = warmth,
                redelivery = redelivery,
                produced = produced,
                // The weather is always generated, but only reported between day and all-time periods
                weather = Weather(time = d.toInstant(Zone.current()).epochSeconds, pressure = Random.nextFloat().times(10f).plus(10f), temperature = Random.nextFloat().times(10f).plus(10f))
                    .takeIf { periodRequest.period > Period.DAY && periodRequest.period < Period.ALL_TIME },
                budget = BudgetEntry(
                    month = periodRequest.period.name.lowercase(),
                    date = "${d.year}-${d.month}-${d.day}",
                    entryDetails = BudgetEntryDetails(
                        totalBudget = CurrencyAmount(savingsMonth + (currentMonth + savingsTotal)),
                        peak = CurrencyAmount(currentMonth),
                        offPeak = CurrencyAmount(savingsMonth),
                        produced = CurrencyAmount(savingsTotal)
                    )
                ),
                aggregationTotals = AggregationTotals(
                    total = UsageAggregationTotals(
                        volume = DecimalAmount(1_791_400, 5),
                        variableCosts = CurrencyAmount(408_550, 5),
                        totalCosts = CurrencyAmount(513_550, 5),
                        isEstimated = false,
                        variableComponents = (VariablePriceComponent.Type.values()).map { type ->
                            VariablePriceComponent(
                                price = CurrencyAmount(98_311, 5),
                                volume = null,
                                type = type
                            )
                        },
                        fixedComponents = listOf(
                            FixedPriceComponent(
                                price = CurrencyAmount(-596_856, 5),
                                type = FixedPriceComponent.Type.ENERGY_TAX_REDUCTION,
                                interval = FixedPriceComponent.Interval.DAY
                            ),
                            FixedPriceComponent(
                                price = CurrencyAmount(97_127, 5),
                                type = FixedPriceComponent.Type.OPERATOR_COSTS,
                                interval = FixedPriceComponent.Interval.DAY
                            ),
                            FixedPriceComponent(
                                price = CurrencyAmount(700_000, 5),
                                type = FixedPriceComponent.Type.DELIVERY_COSTS,
                                interval = FixedPriceComponent.Interval.DAY
                            )
                        )
                    ),
                    previous = UsageAggregationTotals(
                        volume = DecimalAmount(1_791_400, 5),
                        variableCosts = CurrencyAmount(408_550, 5),
                        totalCosts = CurrencyAmount(513_550, 5),
                        isEstimated = false,
                        variableComponents = (VariablePriceComponent.Type.values()).map { type ->
                            VariablePriceComponent(
                                price = CurrencyAmount(98_311, 5),
                                volume = null,
                                type = type
                            )
                        },
                        fixedComponents = listOf(
                            FixedPriceComponent(
                                price = CurrencyAmount(-596_856, 5),
                                type = FixedPriceComponent.Type.ENERGY_TAX_REDUCTION,
                                interval = FixedPriceComponent.Interval.DAY
                            ),
                            FixedPriceComponent(
                                price = CurrencyAmount(97_127, 5),
                                type = FixedPriceComponent.Type.OPERATOR_COSTS,
                                interval = FixedPriceComponent.Interval.DAY
                            ),
                            FixedPriceComponent(
                                price = CurrencyAmount(700_000, 5),
                                type = FixedPriceComponent.Type.DELIVERY_COSTS,
                                interval = FixedPriceComponent.Interval.DAY
                            )
                        )
                    ),
                    variableRatio = CurrencyAmount(567_207, 5)
                ),
                labels = when (withDynamicPricing) {
                    // One disclaimer followed by ten breakdown labels; without dynamic pricing the
                    // field is null rather than an empty list.
                    true ->  {
                        listOf(
                            Label(key = "usage.disclaimer",
                                text = "Alle berekeningen in de app zijn op basis van jouw actuele, all-in leveringstarieven. " +
                                        "Oftewel leveringskosten (tarief per kWh stroom, m\u00b3 gas) incl. regiotoeslag gas en" +
                                        " vaste leveringskosten, incl overheidsheffingen en 9% btw. Daarnaast zijn je " +
                                        "netbeheerkosten meegenomen die wij weer afdragen aan jouw netbeheerder. " +
                                        "Meer weten? Check de \u2018veelgestelde vragen\u2019 in het menu."),
                            Label(key = "usage.dynamic.pricing.info.breakdown.day.title", text = "Opbouw verbruikskosten"),
                            Label(key = "usage.dynamic.pricing.info.breakdown.day.total.title", text = "Totaal verbruikskosten"),
                            Label(key = "usage.dynamic.pricing.info.breakdown.day.variable.title", text = "Variabele kosten"),
                            Label(key = "usage.dynamic.pricing.info.breakdown.day.variable.commercial", text = "Marktprijzen"),
                            Label(key = "usage.dynamic.pricing.info.breakdown.day.variable.wholesale", text = "Inkoopvergoeding"),
                            Label(key = "usage.dynamic.pricing.info.breakdown.day.variable.tax", text = "Energiebelasting"),
                            Label(key = "usage.dynamic.pricing.info.breakdown.day.fixed.title", text = "Vaste kosten"),
                            Label(key = "usage.dynamic.pricing.info.breakdown.day.fixed.delivery", text = "Vaste leveringskosten"),
                            Label(key = "usage.dynamic.pricing.info.breakdown.day.fixed.operator", text = "Netbeheerkosten"),
                            Label(key = "usage.dynamic.pricing.info.breakdown.day.fixed.taxreduction", text = "Vermindering energiebelasting")
                        )
                    }
                    else -> null
                }
            )
        }

        // The list is wrapped in Success with no condition.
        return Success(allUsages)
    }
}

/**
 * Builds one UsageSummary for the first product in energyProducts whose type maps to energyType,
 * and returns null when there is none. The base volume depends only on energyType, on h() of date,
 * on period for gas and on whether a REDELIVERY product exists for electricity. fakeCurrent is
 * passed on to UsageCalculation as mockItem.
 */
internal fun MockConfig.utility(
    energyType: EnergyType,
    period: Period,
    date: s_2,
    fakeCurrent: Boolean = true,
): UsageSummary? {
    // firstOrNull means that any further product of the same energy type is ignored.
    val product = energyProducts.firstOrNull { it.productType.energyType == energyType }
        ?: return null

    // Monthly lists are seasonal factors, scaled against their average
    val usage: Long = when (energyType) {
        // Electricity follows its factor list only when a REDELIVERY product is configured, and
        // otherwise stays flat at 3500. The factors sum to 70, so their average is 70/12: factor 9
        // gives 9 * 12 / 70 * 3500 = 5400, factor 4 gives 2400, and the twelve results average
        // back to 3500.
        EnergyType.ELECTRICITY -> {
            if (energyProducts.any { it.productType == ProductTypeEnum.REDELIVERY }) {
                // h() - 1 indexes a twelve-entry list, so h() must return 1 to 12 or the lookup
                // throws IndexOutOfBoundsException; the same holds for every list below.
                val multiplication = listOf(9, 8, 6, 5, 4, 4, 4, 4, 5, 6, 7, 8)
                (multiplication[date.h() - 1] / multiplication.average() * 3500).toLong()
            } else {
                3500L
            }
        }

        // Gas uses its factors for any period ordered before ALL_TIME and a flat 1500 for
        // ALL_TIME. The factors sum to 52, so factor 10 gives 10 * 12 / 52 * 1500 = 3461.5, which
        // toLong truncates to 3461, and factor 1 gives 346.
        EnergyType.GAS -> if (period < Period.ALL_TIME) {
            val multiplication = listOf(10, 8, 5, 2, 1, 1, 1, 1, 2, 5, 7, 9)
            (multiplication[date.h() - 1] / multiplication.average() * 1500).toLong()
        } else {
            1500L
        }

        // Warmth, tap water and solar insight are flat values that depend on neither date nor
        // period.
        EnergyType.WARMTH -> 33L
        EnergyType.TAPWATER -> 400L
        // The factors sum to 85, so factor 4 gives 48000 / 85, which truncates to 564, and factor
        // 9 gives 1270.
        EnergyType.REDELIVERY -> {
            val multiplication = listOf(4, 5, 7, 8, 9, 9, 9, 9, 8, 7, 6, 4)
            (multiplication[date.h() - 1] / multiplication.average() * 1000).toLong()
        }

        // Same curve and scale as redelivery, so both yield equal volumes for the same date.
        EnergyType.PRODUCED -> {
            val multiplication = listOf(4, 5, 7, 8, 9, 9, 9, 9, 8, 7, 6, 4)
            (multiplication[date.h() - 1] / multiplication.average() * 1000).toLong()
        }

        // The when covers every EnergyType without an else, so a new enum value will not compile
        // until it gets a branch here.
        EnergyType.SOLAR_INSIGHT -> 2000L
    }

    // Only the SMART_WITH_DISRUPTION meter type counts as smart; every other meter type gives
    // false.
    val isSmartMeter = product.meterType == MockConfig.EnergyProduct.EnergyProductMeterType.SMART_WITH_DISRUPTION
    // The rate comes from productRate(false) for the product's type, and getPeriodEnum maps the
    // requested period.
    val calc = UsageCalculation(
        usage = usage,
        rate = product.productType.productRate(false),
        period = period.getPeriodEnum(),
        date = date,
        mockItem = fakeCurrent,
    )

    // Arguments are positional, so their order must follow UsageSummary's constructor; the third
    // is fixed to true and the collector type to Mixed for every summary.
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
 * Maps a requested span to the step between its points: a YEAR request yields MONTH, MONTH yields
 * DAY and DAY yields HOUR. DECADE, ALL_TIME and YEAR_BY_WEEK all map to YEAR, and WEEK maps to DAY
 * even though getUsage rejects WEEK. The when has no else, so a new Period needs a branch here.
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

/**
 * Gives the fixed day length used for conversions: a year counts as 365 days and a month as 30
 * whatever the calendar says, and an hour as one twenty-fourth of a day.
 */
fun PeriodEnum.getDays() = when (this) {
    PeriodEnum.YEAR -> DecimalAmount(365L, 0)
    PeriodEnum.MONTH -> DecimalAmount(30L, 0)
    PeriodEnum.DAY -> DecimalAmount(1L, 0)
    PeriodEnum.HOUR -> DecimalAmount(1L, 0) / 24
}

/**
 * Rescales an amount from this granularity to another through getDays, dividing first and then
 * multiplying: 60 per MONTH becomes 60 / 30 * 1 = 2 per DAY, and 2 per DAY becomes 2 / 1 * 365 =
 * 730 per YEAR.
 */
fun PeriodEnum.convert(value: CurrencyAmount, to: PeriodEnum) =
    value / getDays() * to.getDays()

/**
 * Same conversion as above, for plain decimal amounts.
 */
fun PeriodEnum.convert(value: DecimalAmount, to: PeriodEnum) =
    value / getDays() * to.getDays()

/**
 * Returns 1 for every enum value except MONTH. For MONTH, when the end of date's month lies after
 * the value b_2.a gives for localTimeZone, it returns that value's b() divided by days(date.c(),
 * date.e()); a b() of 10 over a days result of 30 gives one third. Both operands are whole numbers
 * with scale zero before the division.
 */
internal fun PeriodEnum.multiplier(
    date: p_2,
) = if (this == PeriodEnum.MONTH && date.atEndOfMonth > b_2.a(localTimeZone)) {
    DecimalAmount(b_2.a(localTimeZone).b().toLong(), 0) / DecimalAmount(days(date.c(), date.e()).toLong(), 0)
} else {
    DecimalAmount(1L, 0)
}
