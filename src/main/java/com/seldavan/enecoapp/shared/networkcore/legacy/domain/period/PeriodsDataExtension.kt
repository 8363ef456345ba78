/*
 * Merges one period response into a PeriodsData snapshot and returns an updated copy. `process`
 * picks the helper and target list from `request.period`. Each helper turns the response into
 * dated entries, either by grouping a list of `Usage` by date or by wrapping the whole response
 * under the request's own date fields. It then upserts those entries into the existing list and
 * sorts it by date. Stored entries whose date is absent from the response stay untouched, so
 * repeated calls build up a cache across requests.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.period

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.AllTimeData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.DayData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.DecadeData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.MonthData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.PeriodsData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.WeekData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.YearData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage

/**
 * Only the list for the requested period changes; every other field is carried over through
 * `copy`. `multiyear` is only read for DECADE and YEAR_BY_WEEK.
 */
fun <T> PeriodsData<T>.process(responseData: T, request: PeriodRequest, multiyear: Boolean = false): PeriodsData<T> {
    return when(request.period){
        Period.ALL_TIME, Period.DECADE ->{
            // ALL_TIME, and DECADE without `multiyear`, replace `allTime` outright with no
            // merging. A multiyear DECADE instead merges per-year entries into `decades`.
            if(multiyear && Period.DECADE == request.period) copy(decades = processDecade(request = request, responseData = responseData, data = decades)) else copy(allTime = AllTimeData(responseData))
        }
        Period.YEAR -> copy(years = processYear(request = request, responseData = responseData, data = years))
        Period.YEAR_BY_WEEK -> copy(yearsByWeek = processYearByWeek(request = request, responseData = responseData, data = yearsByWeek, multiYear = multiyear))
        Period.MONTH -> copy(months = processMonth(request = request, responseData = responseData, data = months))
        Period.WEEK -> copy(weeks = processWeek(request = request, responseData = responseData, data = weeks))
        Period.DAY -> copy(days = processDay(request = request, responseData = responseData, data = days))
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> processDay(request: PeriodRequest, responseData: T, data: List<DayData<T>>): List<DayData<T>> {
    // Grouping happens only when the first element is a `Usage`. An empty list fails that test, so
    // it is stored whole under `request.year`/`month`/`day`. In a mixed list, `filterIsInstance`
    // drops the non-Usage items.
    val dayDates =
        if (responseData is List<*> && responseData.firstOrNull() is Usage) responseData.filterIsInstance<Usage>()
            .filter {
                // Usages without a month or a day have no place in a daily key and are skipped.
                it.month != null && it.day != null
            }.groupBy {
                // A single sortable integer per date. For example, 2023, 5, 7 gives 20230507,
                // which is also the sort key used below.
                it.year * 10000 + it.month!! * 100 + it.day!!
            }
            .map {
                // Each group keeps the date of its first usage. The group list is cast to `T`,
                // which assumes `T` is a list type whenever the response is a list of `Usage`.
                it.value.first().let { usage -> DayData(usage.year, usage.month!!, usage.day!!, it.value as T) }
            }
        else listOf(DayData(request.year, request.month, request.day, responseData))

    // Upsert: an entry whose date already exists replaces the old one in place, and new dates are
    // appended. The final sort restores date order after the appends.
    return data.toMutableList()
        .apply {
            dayDates
                .onEach { current ->
                    indexOfFirst { current.year == it.year && current.month == it.month && current.day == it.day }
                        .let { index ->
                            if (index > -1) {
                                this[index] = current
                            } else {
                                this.add(current)
                            }
                        }
                }
        }
        .sortedBy { (it.year * 10000 + it.month * 100 + it.day) }
}

@Suppress("UNCHECKED_CAST")
private fun <T> processDecade(request: PeriodRequest, responseData: T, data: List<DecadeData<T>>): List<DecadeData<T>> {
    val dayDates =
        if (responseData is List<*> && responseData.firstOrNull() is Usage) responseData.filterIsInstance<Usage>()
            .groupBy {
                // Decade data is keyed by year alone, so a multi-year response yields one entry
                // per year.
                it.year
            }
            .map {
                DecadeData(it.value.first().year, it.value as T)
            }
        else listOf(DecadeData(request.year, responseData))

    return data.toMutableList()
        .apply {
            dayDates
                .onEach { current ->
                    indexOfFirst { current.year == it.year }
                        .let { index ->
                            if (index > -1) {
                                this[index] = current
                            } else {
                                this.add(current)
                            }
                        }
                }
        }
        .sortedBy { it.year }
}

@Suppress("UNCHECKED_CAST")
private fun <T> processMonth(request: PeriodRequest, responseData: T, data: List<MonthData<T>>): List<MonthData<T>> {
    val monthDates =
        if (responseData is List<*> && responseData.firstOrNull() is Usage) responseData.filterIsInstance<Usage>()
            .filter {
                    // Usages without a month cannot be placed and are dropped.
                    it.month != null
            }.groupBy {
                // Year and month packed together, so 2023 and month 5 give 202305. This is the
                // same key used for sorting.
                it.year * 100 + it.month!!
            }
            .map {
                it.value.first().let { usage -> MonthData(usage.year, usage.month!!, it.value as T) }
            }
        else listOf(MonthData(request.year, request.month, responseData))

    return data.toMutableList()
        .apply {
            monthDates
                .onEach { current ->
                    indexOfFirst { current.year == it.year && current.month == it.month }
                        .let { index ->
                            if (index > -1) {
                                this[index] = current
                            } else {
                                this.add(current)
                            }
                        }
                }
        }
        .sortedBy { it.year * 100 + it.month }
}

@Suppress("UNCHECKED_CAST")
private fun <T> processWeek(request: PeriodRequest, responseData: T, data: List<WeekData<T>>): List<WeekData<T>> {
    val weekDates =
        if (responseData is List<*> && responseData.firstOrNull() is Usage) responseData.filterIsInstance<Usage>()
            .filter {
                    // Usages without a week number are dropped.
                    it.week != null
            }.groupBy {
                // 2023 and week 9 give 202309, and weeks 1 to 52 sort correctly within a year.
                it.year * 100 + it.week!!
            }
            .map {
                it.value.first().let { usage -> WeekData(usage.year, usage.week!!, it.value as T) }
            }
        else listOf(WeekData(request.year, request.week, responseData))

    return data.toMutableList()
        .apply {
            weekDates
                .onEach { current ->
                    indexOfFirst { current.year == it.year && current.week == it.week }
                        .let { index ->
                            if (index > -1) {
                                this[index] = current
                            } else {
                                this.add(current)
                            }
                        }
                }
        }
        .sortedBy { it.year * 100 + it.week }
}

@Suppress("UNCHECKED_CAST")
private fun <T> processYear(request: PeriodRequest, responseData: T, data: List<YearData<T>>): List<YearData<T>> {
    // Usages are grouped only by their own `year`, not by `request.year`.
    val yearDates =
        if (responseData is List<*> && responseData.firstOrNull() is Usage) responseData.filterIsInstance<Usage>()
            .groupBy {
                it.year
            }
            .map {
                YearData(it.value.first().year, it.value as T)
            }
        else listOf(YearData(request.year, responseData))

    return data.toMutableList()
        .apply {
            yearDates
                .onEach { current ->
                    indexOfFirst { current.year == it.year }
                        .let { index ->
                            if (index > -1) {
                                this[index] = current
                            } else {
                                this.add(current)
                            }
                        }
                }
        }
        .sortedBy { it.year }
}

@Suppress("UNCHECKED_CAST")
private fun <T> processYearByWeek(request: PeriodRequest, responseData: T, data: List<YearData<T>>, multiYear: Boolean): List<YearData<T>> {
    // `weekYear` may differ from `request.year`. When it is set and `multiYear` is off, it selects
    // which usages are kept.
    val year = request.weekYear
    val yearDates =
        if (responseData is List<*> && responseData.firstOrNull() is Usage && ((!multiYear && year != null) || multiYear)) responseData.filterIsInstance<Usage>()
            .filter {
                // In single-year mode only usages of `weekYear` survive. If none match, nothing is
                // upserted and the existing list is only re-sorted.
                multiYear || (year != null && it.year == year)
            }
            .groupBy {
                it.year
            }
            .map {
                // The group key is used as the year, which always equals the year of every usage
                // in that group.
                YearData(it.key, it.value as T)
            }
        else listOf(YearData(request.year, responseData))

    return data.toMutableList()
        .apply {
            yearDates
                .onEach { current ->
                    indexOfFirst { current.year == it.year }
                        .let { index ->
                            if (index > -1) {
                                this[index] = current
                            } else {
                                this.add(current)
                            }
                        }
                }
        }
        .sortedBy { it.year }
}
