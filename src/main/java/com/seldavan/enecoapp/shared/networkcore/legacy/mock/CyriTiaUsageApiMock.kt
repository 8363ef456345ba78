/*
 * Builds mock usage responses for a requested period. getUsage first turns the PeriodRequest into
 * a list of timestamps, then calls createUsage once for each timestamp. createUsage gets
 * per-energy-type data through getUsageProduct, which first filters each configured product with
 * isSmartAndHasUsageMandateOrConventional and then calls utility. It combines that data with
 * random costs, fixed aggregation amounts and static labels. No state is kept between calls, but
 * the Random values make repeated calls return different amounts.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.mock

import com.seldavan.enecoapp.shared.core.formatting.atStartOfDay
import com.seldavan.enecoapp.shared.core.formatting.days
import com.seldavan.enecoapp.shared.core.formatting.isoWeekNumber
import com.seldavan.enecoapp.shared.core.formatting.localTimeZone
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.configuration.AppConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.budgets.BudgetEntry
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.budgets.BudgetEntryDetails
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.sum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.AggregationTotals
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.FixedPriceComponent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageAggregationTotals
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.VariablePriceComponent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather.Weather
import com.seldavan.enecoapp.shared.networkcore.legacy.mock.labels.getDynamicUsageLabels
import com.seldavan.enecoapp.shared.networkcore.legacy.util.productType


import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.Month
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

import kotlin.random.Random

/**
 * Stateless. Every response is rebuilt from the MockConfig and the request each time getUsage is
 * called.
 */
class CyriTiaUsageApiMock {

    /**
     * Decides whether a configured product contributes usage data. A null product is rejected, and
     * a product with isDp is accepted before its smart flag is checked. A smart product is
     * accepted only if the first INSIGHTS mandate in the list is ACTIVE, so later INSIGHTS
     * mandates are ignored. Non-smart products are always accepted.
     */
    val isSmartAndHasUsageMandateOrConventional: (
        product: MockConfig.EnergyProduct?,
        mandates: List<MockConfig.Mandate>,
    ) -> Boolean = { product, mandates ->
        when {
            product == null -> false
            // show usage of dpEndpoint if available
            product.isDp -> true
            // A smart product without an INSIGHTS mandate in the mandates list is left out.
            product.isSmart && (mandates.firstOrNull { mandate -> mandate.type == Mandate.MandateType.INSIGHTS }?.status == MockConfig.Mandate.Status.ACTIVE) -> true
            // A smart product whose first INSIGHTS mandate is missing or not ACTIVE fails this
            // check and falls through to the else branch.
            !product.isSmart -> true
            else -> false
        }
    }

    /**
     * Assembles one Usage for a single timestamp. The period decides which date fields and extras
     * are filled, and isDPendpoint decides whether the dynamic labels from appConfiguration are
     * appended after the fixed labels.
     */
    private fun createUsage(
        config: MockConfig,
        period: Period,
        date: LocalDateTime,
        isDPendpoint: Boolean = true,
        appConfiguration: AppConfiguration,
        hasEnergyInsights: Boolean,
    ): Usage {
        // Each energy type is fetched separately. A type is null when the config has no such
        // product or the mandate filter rejects it, and the null then carries through the totals
        // below.
        val gas = getUsageProduct(config, period, EnergyType.GAS, date, hasEnergyInsights)
            ?.let { it.toGas() }
        val electricity = getUsageProduct(config, period, EnergyType.ELECTRICITY, date, hasEnergyInsights)
            ?.let { it.toElectricity() }
        val warmth = getUsageProduct(config, period, EnergyType.WARMTH, date, hasEnergyInsights)
            ?.let { it.toWarmth() }
        // Redelivery keeps the mapped utility data, but its high, low and total redelivery costs are
        // replaced with random amounts from 5000 up to but not including 50000.
        val redelivery = getUsageProduct(config, period, EnergyType.REDELIVERY, date, hasEnergyInsights)
            ?.let { it.toRedelivery() }?.copy(
                highRedeliveryCostsInclVat = CurrencyAmount(Random.nextLong(5000, 50000)),
                lowRedeliveryCostsInclVat = CurrencyAmount(Random.nextLong(5000, 50000)),
                totalRedeliveryCostsInclVat = CurrencyAmount(Random.nextLong(5000, 50000)),
            )
        // Produced data is returned but is not part of any of the cost sums below.
        val produced = getUsageProduct(config, period, EnergyType.PRODUCED, date, hasEnergyInsights)
            ?.let { it.toProduced() }

        // These random costs, each from 5000 up to but not including 50000, feed only the
        // budgetEntry. For example, electricity 20000, gas 10000 and warmth 30000 give a total of
        // 60000.
        val gasCost = Random.nextLong(5000, 50000)
        val electricityCost = Random.nextLong(5000, 50000)
        val warmthCost = Random.nextLong(5000, 50000)

        // A single object is reused for several slots of AggregationTotals further down. It holds
        // one VariablePriceComponent with the same amount for each entry of the Type enum, plus
        // three daily fixed components.
        val aggregationTotals = UsageAggregationTotals(
            high = DecimalAmount(1791400, 5),
            totalCostInclVat = CurrencyAmount(408550, 5),
            fixedCostInclVat = CurrencyAmount(513550, 5),
            isMeterActivelyInError = false,
            variablePriceComponents = VariablePriceComponent.Type.entries.map {
                VariablePriceComponent(
                    amount = CurrencyAmount(98311, 5),
                    tarrif = null,
                    type = it
                )
            },
            fixedPriceComponents = listOf(
                FixedPriceComponent(
                    amount = CurrencyAmount(-596856, 5),
                    interval = FixedPriceComponent.Interval.DAY,
                    type = FixedPriceComponent.Type.ENERGY_TAX_REDUCTION
                ),
                FixedPriceComponent(
                    amount = CurrencyAmount(97127, 5),
                    interval = FixedPriceComponent.Interval.DAY,
                    type = FixedPriceComponent.Type.OPERATOR_COSTS
                ),
                FixedPriceComponent(
                    amount = CurrencyAmount(700000, 5),
                    interval = FixedPriceComponent.Interval.DAY,
                    type = FixedPriceComponent.Type.DELIVERY_COSTS
                )
            ),
        )

        // Only the energy types that are present are summed, and produced is excluded.
        val usageTotalCostInclVat = listOf(
                gas?.totalUsageCostInclVat,
                electricity?.totalUsageCostInclVat,
                redelivery?.totalUsageCostInclVat,
                warmth?.totalUsageCostInclVat,
            ).filterNotNull().sum()
        val totalFixedCostInclVat = listOf(
                gas?.fixedCostInclVat,
                electricity?.fixedCostInclVat,
                redelivery?.fixedCostInclVat,
                warmth?.fixedCostInclVat,
            ).filterNotNull().sum()
        // The safe call makes the overall total null whenever the usage sum is null, regardless of
        // the fixed-cost sum.
        val totalCostInclVat = usageTotalCostInclVat?.plus(totalFixedCostInclVat)

        // Which fields are set depends on how Period orders its values. month is kept for YEAR and
        // finer periods and for YEAR_BY_WEEK, and hour is kept only for DAY and finer. Weather is
        // added only for periods strictly between DAY and ALL_TIME. The budget date string is not
        // zero-padded, so 5 March 2024 becomes "2024-3-5".
        val usage = Usage(
            year = date.year,
            month = date.monthNumber.takeIf { period <= Period.YEAR || period == Period.YEAR_BY_WEEK },
            week = if (period == Period.YEAR_BY_WEEK) date.isoWeekNumber else null,
            day = date.dayOfMonth,
            hour = date.hour.takeIf { period <= Period.DAY },
            gas = gas,
            electricity = electricity,
            redelivery = redelivery,
            warmth = warmth,
            tapWater = null,
            produced = produced,
            solarInsight = null,
            totalCostInclVat = totalCostInclVat,
            totalUsageCostInclVat = usageTotalCostInclVat,
            totalFixedCostInclVat = totalFixedCostInclVat,
            previousPeriodUsage = null,
            periodTotals = null,
            weather = if (period > Period.DAY && period < Period.ALL_TIME) {
                // The epoch seconds use the system default zone, while getUsage builds its dates
                // from localTimeZone. The temperature lies from 10 up to but not including 20.
                Weather(
                    date = date.toInstant(TimeZone.currentSystemDefault()).epochSeconds,
                    temp = 10 + (10 * Random.nextFloat()),
                )
            } else null,
            solarEstimation = null,
            budgetEntry = BudgetEntry(
                periodAsString = period.name.lowercase(),
                periodStartDateAsString = "${date.year}-${date.monthNumber}-${date.dayOfMonth}",
                details = BudgetEntryDetails(
                    total = CurrencyAmount(electricityCost + gasCost + warmthCost),
                    electricity = CurrencyAmount(electricityCost),
                    gas = CurrencyAmount(gasCost),
                    warmth = CurrencyAmount(warmthCost),
                )
            ),
            aggregationTotals = AggregationTotals(
                aggregationTotals,
                aggregationTotals,
                aggregationTotals,
                aggregationTotals.copy(fixedPriceComponents = null),
                null,
                aggregationTotals,
                CurrencyAmount(567207, 5),
            ),
            content = listOf(
                Label(
                    key = "usage.redelivery.explanation.title",
                    value = "Teruglevering",
                ),
                Label(
                    key = "usage.redelivery.explanation.body",
                    value = "Voor deze berekening houden we hetzelfde tarief aan voor teruglevering als voor het verbruik van stroom." +
                            " Je uiteindelijke tarief voor de teruggeleverde stroom zie je terug op je jaarnota en kan" +
                            " daarom afwijken van wat je hier ziet.\n" +
                            " \n" +
                            "Lever je op jaarbasis meer terug dan je verbruikt, dan ontvang je een terugleververgoeding" +
                            " (zonder overheidsheffingen en btw). Jouw terugleververgoeding vind je in je contract," +
                            " maar kan wijzigen. Over wijzigingen word je tijdig vooraf geïnformeerd.",
                ),
                Label(
                    key = "usage.breakdown.comparison.info.title",
                    value = "Vergelijk je verbruik met anderen",
                ),
                Label(
                    key = "usage.breakdown.comparison.info.body",
                    value = "Hier zie je hoeveel procent meer/minder gas en stroom je hebt verbruikt vergeleken met" +
                            " huishoudens die lijken op dat van jou.\n\n" +
                            "##### Vergelijkbaar huishouden\n" +
                            "Met een vergelijkbaar huishouden bedoelen we een huishouden dat lijkt op dat van jou." +
                            " Daarbij kijken we naar het type woning, vloeroppervlak, bouwjaar en aantal bewoners." +
                            "\n\n##### Kloppen je gegevens nog?\n" +
                            "We halen deze informatie uit je woonprofiel. Klopt dat van jou nog?",
                ),
                Label(
                    key = "usage.breakdown.comparison.info.button",
                    value = "Naar woonprofiel",
                ),
                Label(
                    key = "usage.redelivery.explanation.breakdown.redelivery",
                    value = "Redelivery",
                ),
                Label(
                    key = "usage.redelivery.explanation.breakdown.redeliverycosts",
                    value = "Redelivery costs",
                ),
                Label(
                    key = "usage.redelivery.explanation.breakdown.total",
                    value = "Total",
                )
            ).plus(
                if (isDPendpoint) getDynamicUsageLabels(appConfiguration) else emptyList()
            )
        )

        return usage
    }

    /**
     * Looks up the product for the energy type and applies the mandate filter, then builds the
     * data through utility with donut set to false. The type passed to utility comes from the
     * product itself. The !! throws if the product has no productType.
     */
    private fun getUsageProduct(
        config: MockConfig,
        period: Period,
        type: EnergyType,
        date: LocalDateTime,
        hasEnergyInsights: Boolean
    ) = config
        .getEnergyProduct(type.productType)
        .takeIf { dpProduct -> isSmartAndHasUsageMandateOrConventional(dpProduct, config.mandates) }
        ?.let { product ->
            utility(
                config = config,
                type = product.productType?.energyType!!,
                isDP = product.meterType.isDp,
                period = period,
                date = date,
                donut = false,
                hasEnergyInsights = hasEnergyInsights
            )
        }

    /**
     * Returns Success holding one Usage per generated timestamp. The current time is read only for
     * ALL_TIME and DECADE. The dynamicPricing flag defaults to false here, whereas the matching
     * isDPendpoint parameter of createUsage defaults to true.
     */
    @Suppress("NestedBlockDepth")
    fun getUsage(
        periodRequest: PeriodRequest,
        config: MockConfig,
        dynamicPricing: Boolean = false,
        appConfiguration: AppConfiguration,
        hasEnergyInsights: Boolean
    ): ApiResponse<List<Usage>> {
        val now = Clock.System.now().toLocalDateTime(localTimeZone)
        val period = periodRequest.period

        // Each branch yields the timestamps in chronological order.
        val dates = when (period) {
            // Yields five midnights 48, 36, 24 and 12 months back and then today. For example, on
            // 15 June 2024 this gives 15 June of 2020, 2021, 2022, 2023 and 2024.
            Period.ALL_TIME,
            Period.DECADE,
                -> {
                (0..4).reversed().map {
                    if (it == 0) {
                        now.date.atStartOfDay
                    } else now.date.minus(it * 12, DateTimeUnit.MONTH).atStartOfDay
                }
            }

            // The year range includes both ends, and endYear defaults to year + 1. A request for
            // 2023 without endYear therefore yields 24 month starts, from January 2023 through
            // December 2024.
            Period.YEAR -> {
                ((periodRequest.year..(periodRequest.endYear ?: (periodRequest.year + 1))))
                    .map { year ->
                        (1..12).map { month ->
                            LocalDate(year, month, 1).atStartOfDay
                        }
                    }.flatten()
            }

            // Yields one midnight per day of the requested month, with the day count taken from
            // days(year). Month throws if the month number lies outside 1 to 12.
            Period.MONTH -> {
                (1..Month(periodRequest.month).days(periodRequest.year))
                    .map { day ->
                        LocalDate(periodRequest.year, periodRequest.month, day).atStartOfDay
                    }
            }

            // Yields 24 hourly timestamps for the requested day. The LocalDateTime constructor
            // throws if that date does not exist.
            Period.DAY -> {
                ((0 until 24)
                    .map { hour ->
                        LocalDateTime(
                            periodRequest.year,
                            periodRequest.month,
                            periodRequest.day,
                            hour,
                            0,
                            0,
                        )
                    })
            }

            Period.WEEK -> TODO("Week is not supported yet for usage")
            // Steps through the year seven days at a time, starting on 1 January. The loop stops
            // before reaching 31 December, so that date is never added. In 2023, 1 January plus
            // 364 days is 31 December, which is excluded, giving 52 dates. In leap year 2024, the
            // same step lands on 30 December, giving 53 dates.
            Period.YEAR_BY_WEEK -> {
                val startOfYear = LocalDate(periodRequest.year, 1, 1)
                val endOfYear = LocalDate(periodRequest.year, 12, 31)

                val weekRange = mutableListOf<LocalDate>()
                var currentDate = startOfYear

                while (currentDate < endOfYear) {
                    weekRange.add(LocalDate(currentDate.year, currentDate.monthNumber, currentDate.dayOfMonth))
                    currentDate = currentDate
                        .plus(7, DateTimeUnit.DAY)
                }
                // Each weekly date becomes a midnight, and createUsage later derives the week
                // number from it.
                weekRange.map { date ->
                    date.atStartOfDay
                }
            }
        }
        // dynamicPricing is passed as isDPendpoint, so it controls whether the dynamic labels are
        // appended to every Usage.
        return Success(dates.map { createUsage(config, period, it, dynamicPricing, appConfiguration, hasEnergyInsights) })
    }
}
