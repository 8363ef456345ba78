/*
 * Describes a request for data over a period and decides whether cached results can answer it.
 * PeriodRequest carries the period and its date fields, where 0 means unset, and nowPeriodRequest
 * fills them from the current time. cached and cachedList look up matching entries in PeriodsData
 * and return their data only while it is younger than a freshness limit set per period. Both skip
 * the cache for the LOCAL_HTTP and MOCK environments. cachedList can join several cached entries
 * into one list across a year, month or day range, and the interval extensions map each period to
 * its grouping unit.
 */
package com.seldavan.enecoapp.shared.network.domain.period

import com.seldavan.enecoapp.shared.network.util.getWeekOfYear1
import com.seldavan.enecoapp.shared.network.util.now

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.network.domain.PeriodsData
import com.seldavan.enecoapp.shared.network.domain.usage.Interval
import com.seldavan.enecoapp.shared.network.domain.usage.IntervalRequest
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlin.time.DurationUnit

/**
 * A month, week or day of 0 means that level is not given, and the end fields stay null for a
 * single-period request.
 */
data class PeriodRequest(
    val period: Period,
    val year: Int,
    val month: Int = 0,
    val week: Int = 0,
    val day: Int = 0,
    val extrapolate: Boolean= false,
    val endYear: Int? = null,
    val endMonth: Int? = null,
    val endDay: Int? = null,
    val weekYear: Int? = null,
    val includeHistoric: Boolean= true,
) {

    /**
     * A missing month or day becomes 1, so a request for only the year 2023 gives 2023-01-01.
     */
    val date: LocalDate
        get() = LocalDate(year, maxOf(month, 1), maxOf(day, 1))

    fun previousYearRequest(): PeriodRequest {
        return copy(year = year - 1)
    }

    /**
     * These three checks test which of month, week and day are non-zero; hasMonth holds only when
     * month is set and neither week nor day is set.
     */
    fun hasMonth(): Boolean {
        return month != 0 && week == 0 && day == 0
    }

    fun hasMonthWeek(): Boolean {
        return month != 0 && week != 0 && day == 0
    }

    fun hasMonthWeekDay(): Boolean {
        return month != 0 && week != 0 && day != 0
    }

    companion object {
        /**
         * Every start field comes from the current time, with week taken from getWeekOfYear1;
         * extrapolate is false and the end fields stay null.
         */
        public fun nowPeriodRequest(period: Period = Period.YEAR): PeriodRequest {
            val now = LocalDateTime.now()
            return PeriodRequest(
                period,
                now.year,
                now.monthNumber,
                now.getWeekOfYear1(),
                now.dayOfMonth,
                false,
            )
        }
    }
}

/**
 * Returns a single cached entry whose key fields match the request and that is still fresh; null
 * tells the caller to fetch. The limits are one day for ALL_TIME and DECADE, six hours for YEAR
 * and YEAR_BY_WEEK, two hours for WEEK and thirty minutes for DAY.
 */
fun <T> PeriodsData<T>.cached(request: PeriodRequest, environment: Environment): T? {
    // Local and mock environments never read from the cache.
    if (environment == Environment.LOCAL_HTTP || environment == Environment.MOCK) return null
    val now = Instant.now()
    return when (request.period) {
        Period.ALL_TIME -> allTime?.takeIf {
            (now - it.requestInstant).toDouble(DurationUnit.DAYS) < 1.0
        }?.data

        Period.DECADE -> decades?.find {
            it.year == request.year
        }?.takeIf {
            (now - it.requestInstant).toDouble(DurationUnit.DAYS) < 1.0
        }?.data

        Period.YEAR -> years.find {
            it.year == request.year
        }?.takeIf {
            (now - it.requestInstant).toDouble(DurationUnit.HOURS) < 6.0
        }?.data

        Period.YEAR_BY_WEEK -> yearsByWeek.find {
            it.year == request.year
        }?.takeIf {
            (now - it.requestInstant).toDouble(DurationUnit.HOURS) < 6.0
        }?.data

        Period.MONTH -> months.find {
            it.year == request.year && it.month == request.month
        }?.takeIf {
            (now - it.requestInstant).toDouble(DurationUnit.HOURS) < 6.0
        }?.data

        // WEEK matches on year and week only; month and day are not compared.
        Period.WEEK -> weeks.find {
            it.year == request.year && it.week == request.week
        }?.takeIf {
            (now - it.requestInstant).toDouble(DurationUnit.HOURS) < 2.0
        }?.data

        Period.DAY -> days.find {
            it.year == request.year && it.month == request.month && it.day == request.day
        }?.takeIf {
            (now - it.requestInstant).toDouble(DurationUnit.MINUTES) < 30.0
        }?.data
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> PeriodsData<T>.cachedList(request: PeriodRequest, environment: Environment): T? {
    if (environment == Environment.LOCAL_HTTP || environment == Environment.MOCK) return null
    val now = Instant.now()
    return when (request.period) {
        Period.ALL_TIME -> allTime?.takeIf {
            (now - it.requestInstant).toDouble(DurationUnit.DAYS) < 1.0
        }?.data

        Period.DECADE -> decades.find {
            it.year == request.year
        }?.takeIf {
            (now - it.requestInstant).toDouble(DurationUnit.DAYS) < 1.0
        }?.data

        Period.YEAR -> {
            // The range is inclusive, and with no endYear it holds only request.year.
            val yearsToCheck = request.year..(request.endYear ?: request.year)
            val dataSubset = mutableListOf<T>()
            var cachedCount = 0
            // Every fresh entry for a year is counted, so two fresh entries for one year add 2 to
            // cachedCount.
            yearsToCheck.forEach { year ->
                years.filter { it.year == year }.forEach {
                    if ((now - it.requestInstant).toDouble(DurationUnit.HOURS) < 6.0) {
                        cachedCount++
                        dataSubset.addAll(it.data as List<T>)
                    }
                }
            }

            // For example, 2021..2023 needs a cachedCount of 3, and one stale year gives null.
            if (cachedCount == yearsToCheck.toList().size) dataSubset as T else null
        }

        // Matches on weekYear; when weekYear is null, no entry matches and the result is null.
        Period.YEAR_BY_WEEK -> yearsByWeek.find {
            it.year == request.weekYear
        }?.takeIf {
            (now - it.requestInstant).toDouble(DurationUnit.HOURS) < 6.0
        }?.data

        Period.MONTH -> {
            val dataSubset = mutableListOf<T>()
            // request.month must be in 1..12 here, because the default of 0 makes the LocalDate
            // constructor throw.
            var currentMonth = LocalDate(request.year, request.month, 1)
            val monthsToCheck = mutableListOf(currentMonth)
            // The end month defaults to the start month, so a one-month request checks exactly one
            // month.
            val lastRequestedMonth = LocalDate(
                request.endYear ?: request.year,
                request.endMonth ?: request.month,
                1,
            )
            var checkedCount = 0
            var cachedCount = 0
            // The do-while checks the start month even when the end lies before it; November 2023
            // to February 2024 checks four months and needs four fresh entries.
            do {
                checkedCount++
                months.find {
                    it.year == currentMonth.year && it.month == currentMonth.monthNumber
                }?.takeIf {
                    (now - it.requestInstant).toDouble(DurationUnit.HOURS) < 6.0
                }?.let {
                    cachedCount++
                    dataSubset.addAll(it.data as List<T>)
                }
                // Each step keeps day 1, so adding a month never runs past the end of a month.
                currentMonth = currentMonth.plus(DateTimeUnit.MonthBased(1))
            } while (currentMonth <= lastRequestedMonth)

            // Any missing or stale month discards the partial subset.
            if (checkedCount == cachedCount) dataSubset as T else null
        }

        Period.WEEK -> weeks.find {
            it.year == request.year && it.week == request.week
        }?.takeIf {
            (now - it.requestInstant).toDouble(DurationUnit.HOURS) < 2.0
        }?.data

        Period.DAY -> {
            val dataSubset = mutableListOf<T>()
            // This needs a real date, so a month or day of 0 throws here.
            var currentDay = LocalDate(request.year, request.month, request.day)
            val daysToCheck = mutableListOf(currentDay)
            // For example, 2024-03-01 to 2024-03-05 ends at 03-04 and checks four days, while
            // 2024-03-01 to 2024-04-01 keeps 04-01 and checks 32 days.
            val lastRequestedDay = LocalDate(
                request.endYear ?: request.year,
                request.endMonth ?: request.month,
                request.endDay ?: request.day,
            ).let {
                // When the day of month differs, the end day itself is not included
                if (currentDay.dayOfMonth != it.dayOfMonth) {
                    it.minus(DateTimeUnit.DayBased(1))
                } else it
            }

            var checkedCount = 0
            var cachedCount = 0
            // The start day is always checked, even when the end falls before it.
            do {
                checkedCount++
                days.find {
                    it.year == currentDay.year && it.month == currentDay.monthNumber && it.day == currentDay.dayOfMonth
                }?.takeIf {
                    (now - it.requestInstant).toDouble(DurationUnit.MINUTES) < 30.0
                }?.let {
                    cachedCount++
                    dataSubset.addAll(it.data as List<T>)
                }
                currentDay = currentDay.plus(DateTimeUnit.DayBased(1))
            } while (currentDay <= lastRequestedDay)

            if (checkedCount == cachedCount) dataSubset as T else null
        }
    }
}

/**
 * Each period maps to the unit its data is grouped into; for example, YEAR is grouped into months
 * and DAY into hours.
 */
val Period.interval: Interval
    get() = when (this) {
        Period.DAY -> Interval.HOUR
        Period.WEEK -> Interval.DAY
        Period.MONTH -> Interval.DAY
        Period.YEAR_BY_WEEK -> Interval.WEEK
        Period.YEAR -> Interval.MONTH
        Period.DECADE -> Interval.YEAR
        Period.ALL_TIME -> Interval.YEAR
    }

/**
 * Only the start fields and extrapolate carry over; the end fields, weekYear and includeHistoric
 * are dropped.
 */
val PeriodRequest.intervalRequest: IntervalRequest
    get() = IntervalRequest(
        interval = period.interval,
        year = year,
        month = month,
        week = week,
        day = day,
        extrapolate = extrapolate,
    )
