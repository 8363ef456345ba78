/*
 * Produces mock usage API responses whose entries have random cost splits and weather, while the
 * aggregate totals and price components are fixed constants. getUsage wraps the result of
 * getUsageContainer in a Success. getUsageContainer picks a list of timestamps from the requested
 * period and builds one entry per timestamp through createUsageEntry. Each entry calls createUsage
 * twice, and createUsage asks getUsageProduct for every energy type. getUsageProduct uses the
 * MockConfig products and the mandate predicate to decide which products exist. The class keeps no
 * mutable state, but the random draws make repeated calls return different numbers.
 */
package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.network.AppConfiguration
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.domain.budgets.BudgetEntryDetails
import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.domain.common.sum
import com.seldavan.enecoapp.shared.network.domain.mandate.Mandate
import com.seldavan.enecoapp.shared.network.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.network.domain.period.Period
import com.seldavan.enecoapp.shared.network.domain.usage.AggregationTotals
import com.seldavan.enecoapp.shared.network.domain.usage.FixedPriceComponent
import com.seldavan.enecoapp.shared.network.domain.usage.UsageAggregationTotals
import com.seldavan.enecoapp.shared.network.domain.usage.UsageApiResponse
import com.seldavan.enecoapp.shared.network.domain.usage.UsageContainer
import com.seldavan.enecoapp.shared.network.domain.usage.UsageEntry
import com.seldavan.enecoapp.shared.network.domain.usage.UsageMetaData
import com.seldavan.enecoapp.shared.network.domain.usage.UsagePeriod
import com.seldavan.enecoapp.shared.network.domain.usage.UsageSummary
import com.seldavan.enecoapp.shared.network.domain.usage.UsageV2
import com.seldavan.enecoapp.shared.network.domain.usage.UsageV2Request
import com.seldavan.enecoapp.shared.network.domain.usage.UsageWeather
import com.seldavan.enecoapp.shared.network.domain.usage.VariablePriceComponent
import com.seldavan.enecoapp.shared.network.domain.weather.Location
import com.seldavan.enecoapp.shared.network.mock.labels.getDynamicUsageLabels
import com.seldavan.enecoapp.shared.network.util.EnergyType
import com.seldavan.enecoapp.shared.network.util.atStartOfDay
import com.seldavan.enecoapp.shared.network.util.atStartOfIsoWeek
import com.seldavan.enecoapp.shared.network.util.days
import com.seldavan.enecoapp.shared.network.util.localTimeZone
import com.seldavan.enecoapp.shared.network.util.productType
import kotlin.random.Random
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.Month
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.number
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.todayIn
import unnamed.UsageUtilityType
import unnamed.asElectricity
import unnamed.asGas
import unnamed.asProduced
import unnamed.asRedelivery
import unnamed.asWarmth

class CyriTiaDynamicUsageApiMock {
    fun createUsageEntry(config: MockConfig, period: Period, date: LocalDateTime): UsageEntry {
        // Each draw is in the range 5000 to 49999, because nextLong excludes the upper bound. The
        // first budget amount is their sum, so draws of 10000, 20000 and 30000 give a total of
        // 60000, followed by the second, first and third draws in that order.
        val firstAmount = Random.nextLong(5000L, 50000L)
        val secondAmount = Random.nextLong(5000L, 50000L)
        val thirdAmount = Random.nextLong(5000L, 50000L)
        val details = BudgetEntryDetails(
            CurrencyAmount(secondAmount + firstAmount + thirdAmount),
            CurrencyAmount(secondAmount),
            CurrencyAmount(firstAmount),
            CurrencyAmount(thirdAmount),
        )
        // The weather timestamp is converted in the system default zone, but createUsage converts
        // the same date in UTC. The two strings can therefore differ by the local offset.
        val weatherDate = date.toInstant(TimeZone.currentSystemDefault()).toString()
        // nextFloat is in [0, 1), so the temperature and the two later readings all fall in [10,
        // 20).
        val temperature = Random.nextFloat() * 10 + 10.0f
        val weather = UsageWeather(
            weatherDate,
            Location(1.0f, 1.0f, "mock"),
            temperature,
            null,
            Random.nextFloat() * 10 + 10.0f,
            Random.nextFloat() * 10 + 10.0f,
        )
        // createUsage runs twice with the same arguments, giving two separately built UsageV2
        // values for one date.
        return UsageEntry(
            createUsage(config, period, date),
            createUsage(config, period, date),
            details,
            weather,
        )
    }

    fun createUsage(config: MockConfig, period: Period, date: LocalDateTime): UsageV2 {
        // A product stays null when the config lacks it or the mandate check rejects it, and the
        // safe call then skips the conversion.
        val gas = getUsageProduct(config, period, EnergyType.GAS, date)?.asGas()
        val electricity = getUsageProduct(config, period, EnergyType.ELECTRICITY, date)?.asElectricity()
        val warmth = getUsageProduct(config, period, EnergyType.WARMTH, date)?.asWarmth()
        val redelivery = getUsageProduct(config, period, EnergyType.REDELIVERY, date)?.asRedelivery()
        val produced = getUsageProduct(config, period, EnergyType.PRODUCED, date)?.asProduced()

        // Produced energy is left out of both sums. listOfNotNull drops absent products before
        // summing.
        val totalUsage = listOfNotNull(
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

        // sum yields a nullable amount here. A null usage total makes the total cost null as well,
        // whatever the fixed cost is.
        val totalCost = (totalUsage?.plus(fixedCost))

        return UsageV2(
            date.toInstant(TimeZone.UTC).toString(),
            gas,
            electricity,
            redelivery,
            warmth,
            null,
            null,
            produced,
            totalCost,
            totalUsage,
            fixedCost
        )
    }

    /**
     * The metadata echoes the names of the request's interval and aggregation enums, and the
     * labels come from the app configuration.
     */
    fun getUsage(request: UsageV2Request, config: MockConfig, appConfiguration: AppConfiguration): ApiResponse<UsageApiResponse> {

        return Success(
            UsageApiResponse(
                UsageMetaData(request.interval.name, request.aggregation.name),
                getUsageContainer(request, config),
                appConfiguration.getDynamicUsageLabels()))
    }

    private fun getUsageContainer(request: UsageV2Request, config: MockConfig): List<UsageContainer> {
        val periodRequest = request.periodRequest
        val today = Clock.System.todayIn(localTimeZone)
        val period = periodRequest.period

        val usageDates: List<LocalDateTime> = when (period) {
            // This yields five midnights, oldest first. it runs 4, 3, 2, 1, 0, so the first date
            // is 48 months before today and the last is today itself.
            Period.DECADE, Period.ALL_TIME -> {
                4.downTo(0).map {
                    if (it == 0) {
                        today.atStartOfDay
                    } else {
                        today.minus(DateTimeUnit.MonthBased(it * 12)).atStartOfDay
                    }
                }
            }
            Period.YEAR -> {
                val startYear = periodRequest.year
                // Without an endYear the inclusive range covers two years. Year Y becomes Y..Y+1,
                // which gives 24 first-of-month dates.
                val endYear = periodRequest.endYear ?: periodRequest.year + 1

                (startYear..endYear).flatMap { year ->
                    (1..12).map { month ->
                        LocalDate(year, month, 1).atStartOfDay
                    }
                }
            }
            // One midnight per day, and days gives the month's length.
            Period.MONTH -> {
                (1..days(Month(periodRequest.month), periodRequest.year)).map { day ->
                    LocalDate(periodRequest.year, periodRequest.month, day).atStartOfDay
                }
            }
            // Twenty-four hourly timestamps on the requested day.
            Period.DAY -> {
                (0..23).map { hour ->
                    LocalDateTime(periodRequest.year, periodRequest.month, periodRequest.day, hour, 0, 0)
                }
            }
            // Weeks are counted from 1 January rather than from ISO week starts. The loop stops
            // once a step reaches 31 December. In a common year the offsets are 0, 7 … 357, giving
            // 52 dates. In a leap year, offset 364 is 30 December, which still passes the check,
            // giving 53.
            Period.YEAR_BY_WEEK -> {
                var startDate = LocalDate(periodRequest.year, 1, 1)
                val endDate = LocalDate(periodRequest.year, 12, 31)

                val listOfWeeks = mutableListOf<LocalDate>()

                // add weekly intervals to the list
                while (startDate < endDate) {
                    // The stored date is rebuilt from year, month and day, so it equals startDate.
                    listOfWeeks.add(LocalDate(startDate.year, startDate.monthNumber, startDate.dayOfMonth))
                    startDate = startDate.plus(7, DateTimeUnit.DAY)
                }

                listOfWeeks.map { it.atStartOfDay }
            }
            // The index 0..6 is added as days to the ISO week start, giving seven consecutive
            // midnights.
            Period.WEEK -> {

                (0..6).map { hour ->
                    val dayOfWeek = periodRequest.date.atStartOfIsoWeek
                    // The whole shifted date is used, so a week that crosses a month or year
                    // boundary keeps the right year and month. Each day starts at midnight.
                    val currentDay = dayOfWeek.plus(hour, DateTimeUnit.DAY)
                    currentDay.atStartOfDay
                }
            }
        }

        // Entries keep the order of usageDates.
        val entries = usageDates.map { date -> createUsageEntry(config, period, date) }

        // Every VariablePriceComponent.Type value gets one component with the same constant
        // amount.
        val variablePriceComponents = VariablePriceComponent.Type.values().map { type ->
            VariablePriceComponent(CurrencyAmount(98311L, 5), null, type)
        }

        // The fixed daily components are identical for every request, whatever the period.
        val fixedPriceComponents = listOf(
            FixedPriceComponent(
                CurrencyAmount(-596856L, 5),
                FixedPriceComponent.Interval.DAY,
                FixedPriceComponent.Type.ENERGY_TAX_REDUCTION
            ),
            FixedPriceComponent(
                CurrencyAmount(97127L, 5),
                FixedPriceComponent.Interval.DAY,
                FixedPriceComponent.Type.OPERATOR_COSTS
            ),
            FixedPriceComponent(
                CurrencyAmount(700000L, 5),
                FixedPriceComponent.Interval.DAY,
                FixedPriceComponent.Type.DELIVERY_COSTS
            ),
        )

        // A single totals object fills most aggregation slots, so the constants are the same for
        // every request.
        val totals = UsageAggregationTotals(
            DecimalAmount(1791400L, 5),
            null,
            CurrencyAmount(408550L, 5),
            null,
            null,
            null,
            null,
            null,
            null,
            CurrencyAmount(513550L, 5),
            null,
            null,
            false,
            variablePriceComponents,
            fixedPriceComponents,
        )

        // Every period produces exactly one container holding all entries.
        return listOf(
            UsageContainer(
                UsagePeriod("", ""),
                entries,
                UsageSummary(
                    AggregationTotals(
                        totals,
                        totals,
                        totals,
                        totals.copy(fixedPriceComponents = null),
                        null,
                        totals,
                        CurrencyAmount(567207L, 5)
                    )
                )
            )
        )
    }

    private fun getUsageProduct(
        config: MockConfig,
        period: Period,
        type: EnergyType,
        date: LocalDateTime
    ): UsageUtilityType? {

        // The lookup key is the product type mapped from the EnergyType.
        val product = config.getEnergyProduct(type.productType)

        return if (isSmartAndHasUsageMandateOrConventional(product, config.mandates)) {
            // When the predicate passes, the product is non-null, because it returns false for
            // null. The energy type comes from the product itself. A product whose productType or
            // energyType is null throws at the !!.
            utility(config, product!!.productType?.energyType!!, product.meterType.isDp, period, date)
        } else {
            null
        }
    }

    /**
     * The branches are checked in order, so an isDp product is accepted before its smart status is
     * checked.
     */
    val isSmartAndHasUsageMandateOrConventional: (MockConfig.EnergyProduct?, List<MockConfig.Mandate>) -> Boolean =
        { product: MockConfig.EnergyProduct?, mandates: List<MockConfig.Mandate> ->
            when {
                product == null -> false
                product.isDp -> true
                product.isSmart -> {
                    // first throws NoSuchElementException when no INSIGHTS mandate exists. Only
                    // the first matching mandate is considered, even if there are duplicates.
                    val insightsMandate = mandates.first { it.mandateType == Mandate.MandateType.INSIGHTS }
                    insightsMandate.status == MockConfig.Mandate.Status.ACTIVE
                }
                // Conventional products need no mandate.
                !product.isSmart -> true
                else -> false
            }
        }
}
