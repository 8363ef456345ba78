/*
 * Builds fake usage API responses for the dynamic usage screens. getUsage wraps getUsageContainer
 * in a Success, and getUsageContainer picks one timestamp per chart bucket for the requested
 * period. It turns each timestamp into a UsageEntry through createUsageEntry, which draws random
 * budget and weather values and calls createUsage twice. createUsage asks getUsageProduct once per
 * energy type, and getUsageProduct returns null unless the isSmartAndHasUsageMandateOrConventional
 * gate passes. The summary totals are fixed constants, while the per-entry values are random, so
 * two calls with the same request return different entries.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.mock

import com.seldavan.enecoapp.shared.core.formatting.atStartOfDay
import com.seldavan.enecoapp.shared.core.formatting.atStartOfIsoWeek
import com.seldavan.enecoapp.shared.core.formatting.getLocalTimeZone
import com.seldavan.enecoapp.shared.core.formatting.days
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.configuration.AppConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.budgets.BudgetEntryDetails
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.sum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.AggregationTotals
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.FixedPriceComponent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageAggregationTotals
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageContainer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageEntry
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageMetaData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsagePeriod
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageSummary
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageWeather
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.VariablePriceComponent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather.Location
import com.seldavan.enecoapp.shared.networkcore.legacy.mock.labels.getDynamicUsageLabels
import com.seldavan.enecoapp.shared.networkcore.legacy.util.productType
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

/**
 * Holds no state between calls; every response is rebuilt from the MockConfig and the request
 * passed in.
 */
class CyriTiaDynamicUsageApiMock {

    /**
     * Decides whether a product gets usage data. Null gives false, and isDp gives true whatever
     * the mandates are. The last branch is only reached when isSmart is false, so it always yields
     * true for conventional products.
     */
    val isSmartAndHasUsageMandateOrConventional: (MockConfig.EnergyProduct?, List<MockConfig.Mandate>) -> Boolean =
        { energyProduct, mandates ->
            if (energyProduct == null) {
                false
            } else {
                if (energyProduct.isDp) {
                    true
                } else if (energyProduct.isSmart) {
                    // A smart product with no INSIGHTS mandate in the list, or a non-active one,
                    // yields false.
                    val mandate = mandates.firstOrNull { it.type == Mandate.MandateType.INSIGHTS }
                    // Only the first INSIGHTS mandate is checked, so an ACTIVE duplicate that
                    // comes later in the list is ignored.
                    mandate?.status == MockConfig.Mandate.Status.ACTIVE
                } else {
                    !energyProduct.isSmart
                }
            }
        }

    private fun getUsageContainer(request: UsageV2Request, config: MockConfig): List<UsageContainer> {
        val periodRequest = request.periodRequest
        // The local-zone date is used only by the DECADE and ALL_TIME branches; every other branch
        // builds its dates from the request fields.
        val today = Clock.System.todayIn(getLocalTimeZone())
        val period = periodRequest.period
        val dateTimes: List<LocalDateTime> = when (period) {
            // Yields five points, oldest first: 48, 36, 24 and 12 months before today, then today
            // itself, each at the start of the day.
            Period.DECADE, Period.ALL_TIME -> {
                (4 downTo 0).map {
                    if (it == 0) {
                        today.atStartOfDay
                    } else {
                        today.minus(DateTimeUnit.MonthBased(it * 12)).atStartOfDay
                    }
                }
            }
            Period.YEAR -> {
                // Without an end year the range covers only the requested year, so 12 month starts
                // are produced.
                val endYear: Int = periodRequest.endYear ?: periodRequest.year
                (periodRequest.year..endYear).map { year ->
                    (1..12).map { month ->
                        LocalDate(year, month, 1).atStartOfDay
                    }
                }.flatten()
            }
            Period.MONTH -> {
                (1..Month(periodRequest.month).days(periodRequest.year))
                    .map { day ->
                        LocalDate(periodRequest.year, periodRequest.month, day).atStartOfDay
                    }
            }
            Period.DAY -> {
                (0 until 24).map { hour ->
                    LocalDateTime(periodRequest.year, periodRequest.month, periodRequest.day, hour, 0)
                }
            }
            Period.WEEK -> {
                (0..6).map { day ->
                    val monday = periodRequest.date.atStartOfIsoWeek
                    val date = monday.plus(day, DateTimeUnit.DAY)
                    // Each weekly entry starts at midnight of its day.
                    LocalDateTime(date.year, date.month.number, date.dayOfMonth, 0, 0, 0, 0)
                }
            }
            // Steps in 7-day jumps from 1 January, not from a week boundary, while the date is
            // before 31 December. In a 365-day year, 1 January plus 52 jumps (364 days) lands on
            // 31 December and stops the loop, giving 52 starts. In a leap year, 364 days lands on
            // 30 December, so 53 starts are produced.
            Period.YEAR_BY_WEEK -> {
                val start = LocalDate(periodRequest.year, 1, 1)
                val end = LocalDate(periodRequest.year, 12, 31)
                val weekStarts = mutableListOf<LocalDate>()
                var next = start
                while (next < end) {
                    weekStarts.add(LocalDate(next.year, next.monthNumber, next.dayOfMonth))
                    next = next.plus(7, DateTimeUnit.DAY)
                }
                weekStarts.map { it.atStartOfDay }
            }
        }

        // Each timestamp gets its own freshly randomised entry.
        val usageEntries = dateTimes.map { createUsageEntry(config, period, it) }
        // These amounts are constants that do not depend on the request or the config. There is
        // one variable price component per enum value, all with the same amount.
        val totals = UsageAggregationTotals(
            high = DecimalAmount(1791400, 5),
            totalCostInclVat = CurrencyAmount(408550, 5),
            fixedCostInclVat = CurrencyAmount(513550, 5),
            isMeterActivelyInError = false,
            variablePriceComponents = VariablePriceComponent.Type.values().map { type ->
                VariablePriceComponent(
                    CurrencyAmount(98311, 5),
                    null,
                    type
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
            )
        )
        // The same totals object fills four slots, with one copy and one null, so the aggregations
        // never differ from each other.
        val usageSummary = UsageSummary(
            aggregationTotals = AggregationTotals(
                totals,
                totals,
                totals,
                totals.copy(),
                null,
                totals,
                CurrencyAmount(567207, 5)
            )
        )
        // Always returns exactly one container, whose period strings are empty.
        return listOf(
            UsageContainer(
                period = UsagePeriod("", ""),
                usageEntries = usageEntries,
                usageSummary = usageSummary
            )

        )
    }

    private fun getUsageProduct(
        config: MockConfig,
        period: Period,
        energyType: EnergyType,
        date: LocalDateTime
    ): UsageProductWrapper? {
        // Passes the product's own energy type to utility, not the requested one. The non-null
        // assertion throws if the product has no productType.
        return config.getEnergyProduct(energyType.productType)
            .let { energyProduct ->
                if (isSmartAndHasUsageMandateOrConventional(energyProduct, config.mandates)) {
                    energyProduct
                        ?.let { utility(config, it.productType?.energyType!!, it.meterType.isDp, period, date) }
                } else {
                    null
                }
            }
    }

    fun createUsage(config: MockConfig, period: Period, date: LocalDateTime): UsageV2 {
        // Each energy type is resolved independently, so any of these values may be null when its
        // product is absent or fails the gate.
        val gas = getUsageProduct(config, period, EnergyType.GAS, date)?.toGas()
        val electricity = getUsageProduct(config, period, EnergyType.ELECTRICITY, date)?.toElectricity()
        val warmth = getUsageProduct(config, period, EnergyType.WARMTH, date)?.toWarmth()
        val redelivery = getUsageProduct(config, period, EnergyType.REDELIVERY, date)?.toRedelivery()
        val produced = getUsageProduct(config, period, EnergyType.PRODUCED, date)?.toProduced()

        // Produced energy is left out of both cost sums. When none of the four costs is present,
        // sum can return null, and then totalCostInclVat is also null.
        val totalUsageCostInclVat = listOfNotNull(
            gas?.totalUsageCostInclVat,
            electricity?.totalUsageCostInclVat,
            redelivery?.totalUsageCostInclVat,
            warmth?.totalUsageCostInclVat,
        ).sum()
        val fixedCostInclVat = listOfNotNull(
            gas?.fixedCostInclVat,
            electricity?.fixedCostInclVat,
            redelivery?.fixedCostInclVat,
            warmth?.fixedCostInclVat
        ).sum()
        val totalCostInclVat = totalUsageCostInclVat?.plus(fixedCostInclVat)

        // The timestamp is serialised as if the local date-time were UTC, whereas
        // createUsageEntry's weather timestamp uses the system default zone.
        return UsageV2(
            date.toInstant(TimeZone.UTC).toString(),
            gas,
            electricity,
            redelivery,
            warmth,
            null,
            null,
            produced,
            totalCostInclVat,
            totalUsageCostInclVat,
            fixedCostInclVat
        )
    }

    /**
     * Each cost is drawn from 5000 up to but not including 50000, so the budget total falls
     * between 15000 and just under 150000.
     */
    fun createUsageEntry(config: MockConfig, period: Period, date: LocalDateTime): UsageEntry {
        val electricityCost = Random.nextLong(5000L, 50000L)
        val gasCost = Random.nextLong(5000L, 50000L)
        val warmthCost = Random.nextLong(5000L, 50000L)
        val budget = BudgetEntryDetails(
            total = CurrencyAmount(gasCost + electricityCost + warmthCost),
            gas = CurrencyAmount(gasCost),
            electricity = CurrencyAmount(electricityCost),
            warmth = CurrencyAmount(warmthCost)
        )
        // Each weather reading is nextFloat (from 0 up to 1) scaled by 10 and shifted by 10, so it
        // lands between 10 and just under 20.
        val weather = UsageWeather(
            date.toInstant(TimeZone.currentSystemDefault()).toString(),
            Location(1f, 1f, "mock"),
            temp = Random.nextFloat() * 10f + 10f,
            windSpeed = Random.nextFloat() * 10f + 10f,
            sunshine = Random.nextFloat() * 10f + 10f
        )
        // The two usage values come from separate createUsage calls made with identical arguments.
        return UsageEntry(
            createUsage(config, period, date),
            createUsage(config, period, date),
            budget = budget,
            weather = weather
        )
    }

    /**
     * Always answers with a Success. The metadata holds only the enum names of the request's
     * interval and aggregation, and the labels come from appConfiguration.
     */
    fun getUsage(request: UsageV2Request, config: MockConfig, appConfiguration: AppConfiguration): ApiResponse<UsageApiResponse> =
        Success(
            UsageApiResponse(
                metaData = UsageMetaData(request.interval.name, request.aggregation.name),
                usages = getUsageContainer(request, config),
                content = getDynamicUsageLabels(appConfiguration)
            )
        )
}
