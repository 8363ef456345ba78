/*
 * Merges newly loaded data for one period into a PeriodsData snapshot and returns a new snapshot
 * in which only the slot chosen by the request's period differs. process dispatches on the period
 * to one helper per granularity. Each helper either splits a list of Usage into one entry per
 * calendar key or wraps the whole value under the request's own key. It then replaces entries with
 * the same key, appends the rest and sorts by that key. The receiver is left unchanged, because
 * every step works on copies.
 */
package com.seldavan.enecoapp.shared.common.domain.period

import com.seldavan.enecoapp.shared.common.domain.AllTimeData
import com.seldavan.enecoapp.shared.common.domain.DayData
import com.seldavan.enecoapp.shared.common.domain.DecadeData
import com.seldavan.enecoapp.shared.common.domain.MonthData
import com.seldavan.enecoapp.shared.common.domain.PeriodsData
import com.seldavan.enecoapp.shared.common.domain.WeekData
import com.seldavan.enecoapp.shared.common.domain.YearData
import com.seldavan.enecoapp.shared.common.domain.usage.Usage
import com.seldavan.enecoapp.shared.common.util.doesWeekBelongsToYear

/**
 * Returns a new PeriodsData in which only the slot for request.period is replaced. ALL_TIME fills
 * allTime, and DECADE the decades entry for request.year.
 */
fun <T> PeriodsData<T>.process(data: T, request: PeriodRequest): PeriodsData<T> {
    var copy: PeriodsData<T> = this
    when (request.period) {
        Period.ALL_TIME -> copy = copy.copy(allTime = AllTimeData(data))
        // Removing any decade with the same year before appending keeps one entry per year. A null
        // decades list counts as empty.
        Period.DECADE -> copy = copy.copy(decades = (copy.decades.orEmpty().filter { it.year != request.year } + DecadeData(request.year, data)).sortedBy { it.year })
        Period.YEAR-> copy = copy.copy(years = processYear(request, data, copy.years))
        Period.YEAR_BY_WEEK -> copy = copy.copy(yearsByWeek = processYearByWeek(request, data, copy.yearsByWeek))
        Period.MONTH -> copy = copy.copy(months = processMonth(request, data, copy.months))
        Period.WEEK -> copy = copy.copy(weeks = processWeek(request, data, copy.weeks))
        Period.DAY -> copy = copy.copy(days = processDay(request, data, copy.days))
    }

    return copy
}

private fun <T> processDay(request: PeriodRequest, data: T, list: List<DayData<T>>): List<DayData<T>> {
    // Only the first element is checked for Usage, so an empty list or non-Usage data falls to the
    // fallback, which wraps all of data under the request's date. Usages lacking month or day are
    // dropped, and if every one is dropped, items is empty and the list comes back only re-sorted.
    // The key packs the date as yyyymmdd, so year 2023, month 4, day 7 gives 20230407, and each
    // group holds one day's usages.
    val items =
        (data as? List<*>)
            ?.takeIf { it.firstOrNull() is Usage }
            ?.filter { (it as Usage).month != null && it.day != null }
            ?.groupBy { (it as Usage).year * 10000 + it.month!! * 100 + it.day!! }
            ?.map { (_, value) -> DayData((value.first() as Usage).year, (value.first() as Usage).month!!, (value.first() as Usage).day!!, value as T) }
            ?.toList()
            ?: listOf(DayData(request.year, request.month, request.day, data))

    // Replace entries for the same day, append new ones
    return list.toMutableList().apply {
        // The sort key uses the same yyyymmdd packing, so the result stays in chronological order.
        items.forEach { item ->
            val index = indexOfFirst { it.year == item.year && it.month == item.month && it.day == item.day }
            if (index > -1)
                this[index] = item
            else
                add(item)
        }
    }.sortedBy { it.year * 10000 + it.month * 100 + it.day }
}

private fun <T> processMonth(request: PeriodRequest, data: T, list: List<MonthData<T>>): List<MonthData<T>> {
    // Same scheme as processDay, one level up. The key is year*100+month, so 2023 and month 11
    // give 202311, and usages without a month are dropped.
    val items =
        (data as? List<*>)
            ?.takeIf { it.firstOrNull() is Usage }
            ?.filter { (it as Usage).month != null }
            ?.groupBy { (it as Usage).year * 100 + it.month!! }
            ?.map { (_, value) -> MonthData((value.first() as Usage).year, (value.first() as Usage).month!!, value as T) }
            ?.toList()
            ?: listOf(MonthData(request.year, request.month, data))

    return list.toMutableList().apply {
        items.forEach { item ->
            val index = indexOfFirst { it.year == item.year && it.month == item.month }
            if (index > -1)
                this[index] = item
            else
                add(item)
        }
    }.sortedBy { it.year * 100 + it.month }
}

private fun <T> processWeek(request: PeriodRequest, data: T, list: List<WeekData<T>>): List<WeekData<T>> {
    // Weeks are keyed by each usage's own year times 100 plus its week number. Usages with no week
    // are skipped.
    val items =
        (data as? List<*>)
            ?.takeIf { it.firstOrNull() is Usage }
            ?.filter { (it as Usage).week != null }
            ?.groupBy { (it as Usage).year * 100 + it.week!! }
            ?.map { (_, value) -> WeekData((value.first() as Usage).year, (value.first() as Usage).week!!, value as T) }
            ?.toList()
            ?: listOf(WeekData(request.year, request.week, data))

    return list.toMutableList().apply {
        items.forEach { item ->
            val index = indexOfFirst { it.year == item.year && it.week == item.week }
            if (index > -1)
                this[index] = item
            else
                add(item)
        }
    }.sortedBy { it.year * 100 + it.week }
}

/**
 * Every Usage is grouped by year alone, with no null filter, so each distinct year yields one
 * YearData.
 */
private fun <T> processYear(request: PeriodRequest, data: T, list: List<YearData<T>>): List<YearData<T>> {
    val items =
        (data as? List<*>)
            ?.takeIf { it.firstOrNull() is Usage }
            ?.groupBy { (it as Usage).year }
            ?.map { (_, value) -> YearData((value.first() as Usage).year, value as T) }
            ?.toList()
            ?: listOf<YearData<T>>(YearData(request.year, data))

    return list.toMutableList().apply {
        items.forEach { item ->
            val index = indexOfFirst { it.year == item.year }
            if (index > -1)
                this[index] = item
            else
                add(item)
        }
    }.sortedBy { it.year }
}

private fun <T> processYearByWeek(request: PeriodRequest, data: T, list: List<YearData<T>>): List<YearData<T>> {
    // A null weekYear disables splitting, and data is then wrapped whole under request.year.
    val weekYear = request.weekYear
    val items =
        (data as? List<*>)
            ?.takeIf { it.firstOrNull() is Usage && weekYear != null }
            ?.groupBy { doesWeekBelongsToYear((it as Usage).usageDateTime.toDateTime().b(), request.weekYear) }
            ?.filter { (belongs, _) -> belongs }
            ?.map { (_, value) -> YearData(weekYear!!, value as T) }
            ?.toList()
            ?: listOf<YearData<T>>(YearData(request.year, data))

    return list.toMutableList().apply {
        items.forEach { item ->
            val index = indexOfFirst { it.year == item.year }
            // Matching on year alone means a new week-based year replaces the stored one entirely.
            if (index > -1)
                this[index] = item
            else
                add(item)
        }
    }.sortedBy { it.year }
}
