/*
 * Looks up cached `PeriodsData` for a `PeriodRequest`. An entry counts only if it matches the
 * request's date fields and is younger than a freshness window set by the period kind. `cached`
 * returns a single entry. `cachedList` walks a year, month or day range and concatenates each
 * entry's list, or returns null if any step is missing or stale. The two mapping functions turn a
 * period into the finer interval used for fetching and copy a request into an `IntervalRequest`.
 */
package com.seldavan.enecoapp.shared.common.domain.period

import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.common.domain.PeriodsData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.IntervalRequest
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlin.time.DurationUnit

fun <T> PeriodsData<T>.cached(request: PeriodRequest, environment: Environment): T? {
    // For these two environments the cache is bypassed, so no stored entry is ever returned.
    if (environment == Environment.LOCAL_HTTP || environment == Environment.MOCK) {
        return null
    }

    val now = Clock.System.now()

    // The freshness windows are 1 day for all-time and decade, 6 hours for year, month and
    // year-by-week, 2 hours for week, and 30 minutes for day. An entry whose age equals or exceeds
    // its window yields null.
    return when (request.period) {
        Period.ALL_TIME -> {
            // Age is measured in fractional days, so an entry fetched 23 hours ago is 0.96 days
            // old and still counts.
            allTime?.takeIf { (now - it.requestInstant).toDouble(DurationUnit.DAYS) < 1.0 }?.data
        }
        Period.DECADE -> {
            decades?.firstOrNull { it.year == request.year }
                ?.takeIf { (now - it.requestInstant).toDouble(DurationUnit.DAYS) < 1.0 }?.data
        }
        Period.YEAR -> {
            years.firstOrNull { it.year == request.year }
                ?.takeIf { (now - it.requestInstant).toDouble(DurationUnit.HOURS) < 6.0 }?.data
        }
        Period.WEEK -> {
            // Only the year and week are compared; the request's month and day are ignored here.
            weeks.firstOrNull { it.year == request.year && it.week == request.week }
                ?.takeIf { (now - it.requestInstant).toDouble(DurationUnit.HOURS) < 2.0 }?.data
        }
        Period.MONTH -> {
            months.firstOrNull { it.year == request.year && it.month == request.month }
                ?.takeIf { (now - it.requestInstant).toDouble(DurationUnit.HOURS) < 6.0 }?.data
        }
        Period.DAY -> {
            days.firstOrNull { it.year == request.year && it.month == request.month && it.day == request.day }
                ?.takeIf { (now - it.requestInstant).toDouble(DurationUnit.MINUTES) < 30.0 }?.data
        }
        Period.YEAR_BY_WEEK -> {
            // Matched on `request.year`, whereas `cachedList` matches this period on `weekYear`.
            yearsByWeek.firstOrNull { it.year == request.year }
                ?.takeIf { (now - it.requestInstant).toDouble(DurationUnit.HOURS) < 6.0 }?.data
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> PeriodsData<T>.cachedList(request: PeriodRequest, environment: Environment): T? {
    if (environment == Environment.LOCAL_HTTP || environment == Environment.MOCK) {
        return null
    }
    val now = Clock.System.now()

    return when (request.period) {
        Period.ALL_TIME -> {
            allTime?.takeIf { (now - it.requestInstant).toDouble(DurationUnit.DAYS) < 1.0 }?.data
        }
        Period.DECADE -> {
            decades?.firstOrNull { it.year == request.year }
                ?.takeIf { (now - it.requestInstant).toDouble(DurationUnit.DAYS) < 1.0 }?.data
        }
        Period.YEAR -> {
            val yearFrom = request.year
            // The range is inclusive, and a null `endYear` makes it a single year; 2021 to 2023
            // needs three fresh hits.
            val yearTo = request.endYear ?: request.year
            var successesCount = 0
            val result = mutableListOf<T>()
            (yearFrom..yearTo).forEach { year ->
                years.filter { it.year == year }.forEach {
                    if ((now - it.requestInstant).toDouble(DurationUnit.HOURS) < 6.0) {
                        successesCount++
                        result.addAll(it.data as List<T>)
                    }
                }
            }

            // only a complete set of fresh years counts as cached
            if (successesCount == (yearFrom..yearTo).toList().size) {
                // The combined list is returned as T through the unchecked cast.
                result as T
            } else {
                null
            }
        }
        Period.WEEK -> {
            weeks.firstOrNull { it.year == request.year && it.week == request.week }
                ?.takeIf { (now - it.requestInstant).toDouble(DurationUnit.HOURS) < 2.0 }?.data
        }
        Period.MONTH -> {
            val result = mutableListOf<T>()
            // `request.month` must be a real month from 1 to 12, because `LocalDate` rejects 0.
            var currentFrom = LocalDate(request.year, request.month, 1)
            val itemsToFetch = mutableListOf(currentFrom)
            // Unlike the day case, the end month is inclusive, so January to March checks three
            // months.
            val fetchTo = LocalDate(request.endYear ?: request.year, request.endMonth ?: request.month, 1)
            var itemsCount = 0
            var successesCount = 0
            // The do-while always checks the start month once, even if `fetchTo` lies before it.
            do {
                itemsCount++
                val month = months.firstOrNull { it.year == currentFrom.year && it.month == currentFrom.monthNumber }
                if (month != null && (now - month.requestInstant).toDouble(DurationUnit.HOURS) < 6.0) {
                    successesCount++
                    result.addAll(month.data as List<T>)
                }
                currentFrom = currentFrom.plus(DateTimeUnit.MonthBased(1))
            } while (currentFrom <= fetchTo)

            // The result is returned only if every month in the range had a fresh entry; one gap
            // makes the whole range a miss.
            if (itemsCount == successesCount) {
                result as T
            } else {
                null
            }
        }
        Period.DAY -> {
            val result = mutableListOf<T>()
            // The start must be a valid calendar date, so a request with day 0 cannot take this
            // path.
            var currentFrom = LocalDate(request.year, request.month, request.day)
            val itemsToFetch = mutableListOf(currentFrom)
            val endDay = request.endDay ?: request.day
            // step the end back one day when it differs from the start day
            val fetchTo = LocalDate(
                request.endYear ?: request.year,
                request.endMonth ?: request.month,
                endDay
            ).let {
                // The end is exclusive when it differs from the start: 3rd to 6th covers the 3rd,
                // 4th and 5th. If the end date equals the start date, the end is kept and included.
                if (currentFrom != it) {
                    it.minus(DateTimeUnit.DayBased(1))
                } else it
            }
            var itemsCount = 0
            var successesCount = 0
            // The start day is always checked once, even when the computed end lies before it.
            do {
                itemsCount++
                val day = days.firstOrNull {
                    it.year == currentFrom.year && it.month == currentFrom.monthNumber && it.day == currentFrom.dayOfMonth
                }
                if (day != null && (now - day.requestInstant).toDouble(DurationUnit.MINUTES) < 30.0) {
                    successesCount++
                    result.addAll(day.data as List<T>)
                }
                // Day arithmetic crosses month and year boundaries, so 31 January is followed by 1
                // February.
                currentFrom = currentFrom.plus(DateTimeUnit.DayBased(1))
            } while (currentFrom <= fetchTo)

            if (itemsCount == successesCount) {
                result as T
            } else {
                null
            }
        }
        Period.YEAR_BY_WEEK -> {
            // Matched on `weekYear` rather than `year`.
            yearsByWeek.firstOrNull { it.year == request.weekYear }
                ?.takeIf { (now - it.requestInstant).toDouble(DurationUnit.HOURS) < 6.0 }?.data
        }
    }
}

/**
 * Each period is fetched at the next finer interval, for example a year as months and a day as
 * hours.
 */
fun Period.getInterval(): Interval = when (this) {
    Period.ALL_TIME -> Interval.YEAR
    Period.DECADE -> Interval.YEAR
    Period.YEAR -> Interval.MONTH
    Period.WEEK -> Interval.DAY
    Period.MONTH -> Interval.DAY
    Period.DAY -> Interval.HOUR
    Period.YEAR_BY_WEEK -> Interval.WEEK
}

fun PeriodRequest.getIntervalRequest(): IntervalRequest {
    val request = this@getIntervalRequest
    // Only period, year, month, week, day and extrapolate are passed on; the end fields and
    // `weekYear` are dropped.
    return IntervalRequest(request.period.getInterval(), request.year, request.month, request.week, request.day, request.extrapolate)
}
