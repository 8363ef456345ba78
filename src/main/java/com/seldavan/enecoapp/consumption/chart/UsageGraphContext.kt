/*
 * Holds the state behind a usage chart: the loaded usage items, the period on show, and per-period
 * maps of the item the user picked and the newest item with data. newContext, addNextItems and
 * addPreviousItems return copies with new or merged items. Data class copy is shallow, so every
 * copy shares the same selectedUsage and mostRecentUsage maps, and a write through one is seen by
 * all. newUsageV2Request works out the year, month and day of the next request from the target
 * period, the period shown before and those selections.
 */
package com.seldavan.enecoapp.consumption.chart

import com.seldavan.enecoapp.common.views.charts.regular.GraphContext
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod
import com.seldavan.enecoapp.shared.core.formatting.atStartOfIsoWeek
import com.seldavan.enecoapp.shared.core.formatting.now
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphSettings
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.CollectorType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageDateTime
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request
import kotlinx.datetime.LocalDate

data class UsageGraphContext(
    var maxValue: Double,
    val minValue: Double = 0.0,
    val items: List<Usage>,
    val selectedPeriod: UsagePeriod,
    val selectedUsage: MutableMap<UsagePeriod, Usage?> = mutableMapOf(),
    val mostRecentUsage: MutableMap<UsagePeriod, Usage?> = mutableMapOf(),
    var energyType: UsageEnergyType = UsageEnergyType.TOTAL,
    var selectedUsageDateTime: UsageDateTime? = null,
    val graphSettings: GraphSettings = GraphSettings(),
    var graphContext: GraphContext = GraphContext(),
) {
    /**
     * A map entry that holds null counts as no selection.
     */
    fun hasSelectedItemForPeriod() = selectedUsage[selectedPeriod] != null

    fun newUsageV2Request(
        period: UsagePeriod,
        previousPeriod: UsagePeriod,
        date: LocalDate,
    ): UsageV2Request {
        // WEEK requests come from createWeekPeriodRequest alone; the other periods combine
        // aggregation, interval and the date parts worked out below.
        return when (period) {
            UsagePeriod.WEEK -> {
                UsageV2Request.createWeekPeriodRequest(date)
            }
            else -> {
                return UsageV2Request(
                    aggregation = UsagePeriod.toAggregation(period),
                    interval = UsagePeriod.toInterval(period),
                    year = getYearV2(period, previousPeriod, date),
                    month = getMonthV2(period, previousPeriod, date),
                    day = getDay(period, previousPeriod, date),
                ).createMultiPeriodRequest()
            }
        }
    }

    /**
     * The result can fall in December of the year before, so WEEK callers take the year and month
     * from it as well as the day.
     */
    private fun getStartOfIsoWeek(now: LocalDate): LocalDate {
        // Start of the ISO week that contains January 1st of the given date's year
        return LocalDate(now.year, 1, 1).atStartOfIsoWeek
    }

    private fun getDay(
        newPeriod: UsagePeriod,
        previousPeriod: UsagePeriod,
        date: LocalDate,
    ) = when (newPeriod) {
        // Only WEEK and HOUR send a real day; these periods send 0.
        UsagePeriod.DAY, UsagePeriod.YEAR, UsagePeriod.MONTH -> {
            0
        }
        UsagePeriod.WEEK -> {
            val startOfThePeriod = getStartOfIsoWeek(date)
            startOfThePeriod.dayOfMonth
        }
        // previousPeriod is not read here: HOUR always uses the day picked in the DAY view, or
        // today's day of month when none is picked.
        UsagePeriod.HOUR -> {
            val selectedDay = selectedUsage[UsagePeriod.DAY]?.day
            selectedDay ?: LocalDate.now().dayOfMonth
        }
    }

    private fun getMonthV2(
        newPeriod: UsagePeriod,
        previousPeriod: UsagePeriod,
        date: LocalDate,
    ): Int {
        // Picks whose selection supplies the month. MONTH or HOUR reached from YEAR use their own
        // period's selection; otherwise the selection of the period shown before is used. Only the
        // last branch below reads it, so in effect it matters for DAY and HOUR.
        val usagePeriod =
            when (newPeriod) {
                UsagePeriod.YEAR -> UsagePeriod.YEAR
                UsagePeriod.DAY -> UsagePeriod.DAY
                UsagePeriod.MONTH -> {
                    if (previousPeriod == UsagePeriod.YEAR) {
                        UsagePeriod.MONTH
                    } else {
                        previousPeriod
                    }
                }
                UsagePeriod.HOUR -> {
                    if (previousPeriod == UsagePeriod.YEAR) {
                        UsagePeriod.HOUR
                    } else {
                        previousPeriod
                    }
                }
                UsagePeriod.WEEK -> UsagePeriod.WEEK
            }
        // Example: HOUR reached from DAY with a DAY selection in month 4 gives 4; with no
        // selection, the date's month is used.
        return when (newPeriod) {
            UsagePeriod.YEAR, UsagePeriod.MONTH -> {
                1
            }
            UsagePeriod.WEEK -> {
                val startOfThePeriod = getStartOfIsoWeek(date)
                startOfThePeriod.monthNumber
            }
            else -> selectedUsage[usagePeriod]?.month ?: date.monthNumber
        }
    }

    private fun getYearV2(
        newPeriod: UsagePeriod,
        previousPeriod: UsagePeriod,
        date: LocalDate,
    ): Int {
        // Every period except YEAR reads the year from the selection of the period shown before.
        val usagePeriod =
            when (newPeriod) {
                UsagePeriod.YEAR -> UsagePeriod.YEAR
                else -> previousPeriod
            }
        return when (newPeriod) {
            UsagePeriod.WEEK -> {
                val startOfThePeriod = getStartOfIsoWeek(date)
                startOfThePeriod.year
            }
            UsagePeriod.YEAR -> {
                val currentYear = date.year
                // E.g. a date in 2024 gives 2015 as the first year of the request.
                currentYear - 9
            }
            else -> {
                selectedUsage[usagePeriod]?.year ?: date.year
            }
        }
    }

    fun newContext(
        maxValue: Double,
        items: List<Usage>,
        period: UsagePeriod,
        energyType: UsageEnergyType,
        dateOfUsage: UsageDateTime?,
        graphSettings: GraphSettings,
    ): UsageGraphContext {
        // Because copy is shallow, the map updates below also reach the returned context.
        val newUsageGraphContext =
            copy(
                maxValue = maxValue,
                items = items,
                selectedPeriod = period,
                energyType = energyType,
                selectedUsageDateTime = dateOfUsage,
                graphSettings = graphSettings,
            )

        // A day picked in another month than the picked month is dropped. E.g. month 3 selected,
        // day selected in month 2: the DAY entry is removed. With no DAY entry the removal does
        // nothing.
        selectedUsage[UsagePeriod.MONTH]?.month?.let { selectedMonth ->
            val selectedDayMonth = selectedUsage[UsagePeriod.DAY]?.month

            if (selectedMonth != selectedDayMonth) {
                selectedUsage.remove(UsagePeriod.DAY)
            }
        }

        // findLast gives the last item with data in list order; when none has data,
        // mostRecentUsage keeps its old entry.
        val newestUsage = newUsageGraphContext.items.findLast(Usage::hasData)

        newestUsage?.let {
            mostRecentUsage[period] = newestUsage
        }

        return newUsageGraphContext
    }

    fun addNextItems(items: List<Usage>): UsageGraphContext {
        // Sorting by dateTime after appending keeps the list in time order, so findLast below
        // yields the newest item with data; duplicate items are kept.
        val newUsageGraphContext = copy(items = (this.items + items).sortedBy(Usage::dateTime))

        val newestUsage = newUsageGraphContext.items.findLast(Usage::hasData)
        newestUsage?.let {
            mostRecentUsage[selectedPeriod] = newestUsage
        }

        return newUsageGraphContext
    }

    fun addPreviousItems(items: List<Usage>): UsageGraphContext {
        // The new items are put first, and the sort then places them among the existing ones.
        val newUsageGraphContext = copy(items = (items + this.items).sortedBy(Usage::dateTime))

        val newestUsage = newUsageGraphContext.items.findLast(Usage::hasData)

        newestUsage?.let {
            mostRecentUsage[selectedPeriod] = newestUsage
        }

        return newUsageGraphContext
    }

    fun hasUsagesForCurrentMonth(now: LocalDate): Boolean {
        val currentMonthUsages = items.filter { it.month == now.monthNumber && it.year == now.year }
        val collectorTypes = mutableListOf<CollectorType>()
        // Collector types of all matching items are pooled, so one measured item is enough.
        currentMonthUsages.forEach { collectorTypes.addAll(it.collectorTypes) }
        // True only if this month's items carry at least one collector type other than
        // NotMeasured. Both the month and the year are matched.
        return collectorTypes.isNotEmpty() && collectorTypes.any { it != CollectorType.NotMeasured }
    }

    /**
     * Stored under the period now shown; getDay, getMonthV2 and getYearV2 read these entries when
     * the next request is built.
     */
    fun setSelectedUsage(usage: Usage) {
        selectedUsage[selectedPeriod] = usage
    }

    /**
     * Null until newContext, addNextItems or addPreviousItems has found an item with data for the
     * period now shown.
     */
    fun getMostRecentUsage() = mostRecentUsage[selectedPeriod]
}
