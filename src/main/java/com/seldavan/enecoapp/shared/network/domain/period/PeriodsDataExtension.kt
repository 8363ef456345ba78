/*
 * Merges a freshly fetched response into a PeriodsData value, using the request's period to pick
 * which period list to update. The public process extension hands off to one private helper per
 * period kind. Each helper turns the response into entries. A list starting with a Usage record is
 * split into one entry per calendar key. Any other response becomes a single entry keyed by the
 * request's fields. The entries are then upserted into the existing list, which is returned
 * sorted. The input is never changed: helpers work on a copied list and process returns a new
 * value through copy.
 */
package com.seldavan.enecoapp.shared.network.domain.period

import com.seldavan.enecoapp.shared.network.domain.AllTimeData
import com.seldavan.enecoapp.shared.network.domain.DayData
import com.seldavan.enecoapp.shared.network.domain.DecadeData
import com.seldavan.enecoapp.shared.network.domain.MonthData
import com.seldavan.enecoapp.shared.network.domain.PeriodsData
import com.seldavan.enecoapp.shared.network.domain.WeekData
import com.seldavan.enecoapp.shared.network.domain.YearData
import com.seldavan.enecoapp.shared.network.domain.usage.Usage

@Suppress("UNCHECKED_CAST")
fun <T> PeriodsData<T>.process(
    responseData: T,
    request: PeriodRequest,
    multiyear: Boolean = false
): PeriodsData<T> {
    return when (request.period) {
        Period.ALL_TIME, Period.DECADE -> {
            // DECADE with multiyear keeps one entry per year in decades. Otherwise both ALL_TIME
            // and DECADE replace the single allTime slot, dropping whatever it held before.
            if (multiyear && Period.DECADE == request.period) {
                this.copy(decades = processDecade(request, responseData, this.decades))
            } else {
                this.copy(allTime = AllTimeData(responseData))
            }
        }

        Period.YEAR -> {
            this.copy(years = processYear(request, responseData, this.years))
        }

        Period.YEAR_BY_WEEK -> {
            this.copy(yearsByWeek = processYearByWeek(request, responseData, this.yearsByWeek, multiyear))
        }

        Period.MONTH -> {
            this.copy(months = processMonth(request, responseData, this.months))
        }

        Period.WEEK -> {
            this.copy(weeks = processWeek(request, responseData, this.weeks))
        }

        Period.DAY -> {
            this.days
            this.copy(days = processDay(request, responseData, this.days))
        }
        else -> this
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> processDay(request: PeriodRequest, responseData: T, data: List<DayData<T>>): List<DayData<T>> {
    // Only the first element is type-checked, so a non-empty list starting with a Usage is split
    // by date. An empty list, or any other response, goes to the else branch and is stored whole
    // as one entry under the request's year, month and day.
    val changedData = if (responseData is List<*> && responseData.firstOrNull() is Usage) {
        (responseData as List<Usage>)
            .filter { it.month != null && it.day != null }
            .groupBy { (it.year * 10000) + (it.month!! * 100) + (it.day!!) }
            .map {
                // Each group keeps its own Usage records as data, cast back to T, and total starts
                // at 0.0.
                DayData(
                    year = it.value.first().year,
                    month = it.value.first().month!!,
                    day = it.value.first().day!!,
                    data = it.value as T,
                    total = 0.0
                )
            }
    } else {
        listOf(
            DayData(request.year, request.month, request.day, responseData, 0.0)
        )
    }

    // Upsert: a new entry with the same year, month and day replaces the existing one at its
    // index, otherwise it is appended. Only the first matching index is replaced.
    val d = data.toMutableList()
    for (i in changedData) {
        var foundDataIndex = -1
        for (j in 0 until d.size) {
            val day = d[j]
            if (day.year == i.year && day.month == i.month && day.day == i.day) {
                foundDataIndex = j
                break
            }
        }
        if (foundDataIndex > -1) d[foundDataIndex] = i else d.add(i)
    }
    // Uses the same packed key as the grouping, so days come out in calendar order.
    return d.sortedBy { (it.year * 10000) + (it.month * 100) + (it.day) }
}

@Suppress("UNCHECKED_CAST")
private fun <T> processDecade(request: PeriodRequest, responseData: T, data: List<DecadeData<T>>): List<DecadeData<T>> {
    // Groups by year alone, so the decades list holds one entry per year, not per decade.
    val changedData = if (responseData is List<*> && responseData.firstOrNull() is Usage) {
        (responseData as List<Usage>).groupBy { it.year }.map { DecadeData(it.value.first().year, it.value as T, 0.0) }
    } else {
        listOf(DecadeData(request.year, responseData, 0.0))
    }

    // Same upsert as for days, matching on year only.
    val d = data.toMutableList()
    for (i in changedData) {
        var foundDataIndex = -1
        for (j in 0 until d.size) {
            val year = d[j]
            if (year.year == i.year) {
                foundDataIndex = j
                break
            }
        }
        if (foundDataIndex > -1) d[foundDataIndex] = i else d.add(i)
    }
    return d.sortedBy { it.year }
}

@Suppress("UNCHECKED_CAST")
private fun <T> processMonth(request: PeriodRequest, responseData: T, data: List<MonthData<T>>): List<MonthData<T>> {
    val changedData = if (responseData is List<*> && responseData.firstOrNull() is Usage) {
        (responseData as List<Usage>)
            .filter { it.month != null }
            .groupBy { (it.year * 100) + it.month!! }
            .map {
                MonthData(
                    year = it.value.first().year,
                    month = it.value.first().month!!,
                    data = it.value as T,
                    total = 0.0
                )
            }
    } else {
        listOf(MonthData(request.year, request.month, responseData, 0.0))
    }

    // Same upsert as for days, matching on year and month.
    val d = data.toMutableList()
    for (i in changedData) {
        var foundDataIndex = -1
        for (j in 0 until d.size) {
            val month = d[j]
            if (month.year == i.year && month.month == i.month) {
                foundDataIndex = j
                break
            }
        }
        if (foundDataIndex > -1) d[foundDataIndex] = i else d.add(i)
    }
    return d.sortedBy { (it.year * 100) + it.month }
}

@Suppress("UNCHECKED_CAST")
private fun <T> processWeek(request: PeriodRequest, responseData: T, data: List<WeekData<T>>): List<WeekData<T>> {
    val changedData = if (responseData is List<*> && responseData.firstOrNull() is Usage) {
        (responseData as List<Usage>).filter { it.week != null }.groupBy { (it.year * 100) + it.week!! }
            .map { WeekData(it.value.first().year, it.value.first().week!!, it.value as T, 0.0) }
    } else {
        listOf(WeekData(request.year, request.week, responseData, 0.0))
    }

    // Same upsert as for days, matching on year and week.
    val d = data.toMutableList()
    for (i in changedData) {
        var foundDataIndex = -1
        for (j in 0 until d.size) {
            val week = d[j]
            if (week.year == i.year && week.week == i.week) {
                foundDataIndex = j
                break
            }
        }
        if (foundDataIndex > -1) d[foundDataIndex] = i else d.add(i)
    }
    return d.sortedBy { (it.year * 100) + it.week }
}

@Suppress("UNCHECKED_CAST")
private fun <T> processYear(request: PeriodRequest, responseData: T, data: List<YearData<T>>): List<YearData<T>> {
    val changedData = if (responseData is List<*> && responseData.firstOrNull() is Usage) {
        (responseData as List<Usage>).groupBy { it.year }.map { YearData(it.value.first().year, it.value as T, 0.0) }
    } else {
        listOf(YearData(request.year, responseData, 0.0))
    }

    // Same upsert as for days, matching on year only.
    val d = data.toMutableList()
    for (i in changedData) {
        var foundDataIndex = -1
        for (j in 0 until d.size) {
            val year = d[j]
            if (year.year == i.year) {
                foundDataIndex = j
                break
            }
        }
        if (foundDataIndex > -1) d[foundDataIndex] = i else d.add(i)
    }
    return d.sortedBy { it.year }
}

@Suppress("UNCHECKED_CAST")
private fun <T> processYearByWeek(
    request: PeriodRequest,
    responseData: T,
    data: List<YearData<T>>,
    multiYear: Boolean
): List<YearData<T>> {
    val weekYear = request.weekYear
    // With multiYear, every year present in the Usage list becomes an entry. Without it, only
    // records whose year equals weekYear are kept. When weekYear is null the whole response is
    // stored under request.year instead. If the filter leaves no records, nothing is upserted and
    // the existing list is only re-sorted.
    val changedData = if (
        responseData is List<*> &&
        responseData.firstOrNull() is Usage && (!multiYear && weekYear != null || multiYear)
    ) {
        (responseData as List<Usage>).filter { multiYear || (it.year == weekYear) }
            .groupBy { it.year }.map { YearData(it.key, it.value as T, 0.0) }
    } else {
        listOf(YearData(request.year, responseData, 0.0))
    }

    // Same upsert as the other helpers, keyed by year.
    val d = data.toMutableList()
    for (i in changedData) {
        var foundDataIndex = -1
        for (j in 0 until d.size) {
            val year = d[j]
            if (year.year == i.year) {
                foundDataIndex = j
                break
            }
        }
        if (foundDataIndex > -1) d[foundDataIndex] = i else d.add(i)
    }
    return d.sortedBy { it.year }
}
