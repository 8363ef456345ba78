/*
 * Models a period query and looks up still-fresh entries for it in a PeriodsData cache, with one
 * lookup for a single entry and one for a range. How long an entry stays fresh depends on the
 * period: one day for ALL_TIME and DECADE, six hours for YEAR, YEAR_BY_WEEK and MONTH, two hours
 * for WEEK, and thirty minutes for DAY. Both lookups return null in the LOCAL_HTTP and MOCK
 * environments, so the cache is bypassed there. Extension properties derive each period's
 * aggregation and interval, and turn a request into an IntervalRequest.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.period

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import com.seldavan.enecoapp.shared.core.formatting.weekOfYear1
import com.seldavan.enecoapp.shared.core.formatting.now
import kotlin.math.max
import kotlinx.datetime.minus
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.PeriodsData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.IntervalRequest
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.plus
import kotlin.time.DurationUnit

data class PeriodRequest(
    val period: Period,
    val year: Int,
    val month: Int = 0,
    val week: Int = 0,
    val day: Int = 0,
    val extrapolate: Boolean = false,
    val endYear: Int? = null,
    val endMonth: Int? = null,
    val endDay: Int? = null,
    val weekYear: Int? = null,
    val includeHistoric: Boolean = true
) {

    companion object {
        /**
         * Every date field is filled from the current local date-time, so a YEAR request still
         * carries the current month, week and day.
         */
        fun nowPeriodRequest(period: Period = Period.YEAR): PeriodRequest =
            LocalDateTime.now().let {
                PeriodRequest(
                    period = period,
                    year = it.year,
                    month = it.monthNumber,
                    week = it.weekOfYear1,
                    day = it.dayOfMonth,
                    extrapolate = false
                )
            }

    }

    /**
     * A zero in month, week or day marks that field as unset, and these checks tell which
     * combination of fields is set.
     */
    fun hasMonth(): Boolean = month != 0 && week == 0 && day == 0
    fun hasMonthWeek(): Boolean = month != 0 && week != 0 && day == 0
    fun hasMonthWeekDay(): Boolean = month != 0 && week != 0 && day != 0

    val date: LocalDate
        get() = LocalDate(year, max(month, 1), max(day, 1)) // Silently move busted Date to 1st value of month of MIN==1 if 0 is given as request parameter

    /**
     * Only the year changes. End fields, weekYear and the flags are copied unchanged.
     */
    fun previousYearRequest(): PeriodRequest {
        return this.copy(
            year = year - 1
        )
    }
}

fun <T> PeriodsData<T>.cached(request: PeriodRequest, environment: Environment): T? {
    if (environment == Environment.LOCAL_HTTP || environment == Environment.MOCK) return null
    val now = Clock.System.now()
    return when (request.period) {
        // Ages are truncated to whole units, so DAYS < 1 means the entry is younger than 24 hours.
        Period.ALL_TIME -> allTime?.takeIf { now.minus(it.requestInstant).toLong(DurationUnit.DAYS) < 1 }?.data
        Period.DECADE -> decades?.find { it.year == request.year }?.takeIf { now.minus(it.requestInstant).toLong(DurationUnit.DAYS) < 1 }?.data
        Period.YEAR -> years.find { it.year == request.year }?.takeIf { now.minus(it.requestInstant).toLong(DurationUnit.HOURS) < 6 }?.data
        Period.YEAR_BY_WEEK -> yearsByWeek.find { it.year == request.year }?.takeIf { now.minus(it.requestInstant).toLong(DurationUnit.HOURS) < 6 }?.data
        Period.MONTH -> months.find { it.year == request.year && it.month == request.month }?.takeIf { now.minus(it.requestInstant).toLong(DurationUnit.HOURS) < 6 }?.data
        Period.WEEK -> weeks.find { it.year == request.year && it.week == request.week }?.takeIf { now.minus(it.requestInstant).toLong(DurationUnit.HOURS) < 2 }?.data
        Period.DAY -> days.find { it.year == request.year && it.month == request.month && it.day == request.day }?.takeIf {
            now.minus(
                it.requestInstant
            ).toLong(DurationUnit.MINUTES) < 30
        }?.data
    }
}

/**
 * For YEAR, MONTH and DAY this walks the range from the start to the end fields and concatenates
 * the data of each fresh entry. It returns the list only if the count of fresh hits equals the
 * count of steps, and null otherwise. Other periods match a single entry as in cached, except that
 * YEAR_BY_WEEK matches on weekYear instead of year.
 */
fun <T> PeriodsData<T>.cachedList(request: PeriodRequest, environment: Environment): T? {
    if (environment == Environment.LOCAL_HTTP || environment == Environment.MOCK) return null
    var cachedElements = 0
    val now = Clock.System.now()
    return when (request.period) {
        Period.ALL_TIME -> allTime?.takeIf { now.minus(it.requestInstant).toLong(DurationUnit.DAYS) < 1 }?.data
        Period.DECADE -> decades.find { it.year == request.year }?.takeIf { now.minus(it.requestInstant).toLong(DurationUnit.DAYS) < 1 }?.data
        Period.YEAR -> {
            val result = mutableListOf<T>()
            val years = request.year..(request.endYear ?: request.year)
            years.forEach { year ->
                this.years.filter { it.year == year }.forEach {
                    if (now.minus(it.requestInstant).toLong(DurationUnit.HOURS) < 6) {
                        cachedElements++
                        result.addAll(it.data as List<T>)
                    }
                }
            }
            // For the years 2020 to 2022, the list is returned only when three fresh entries were
            // added.
            result.takeIf { cachedElements == years.toList().size } as T?
        }

        Period.YEAR_BY_WEEK -> yearsByWeek.find { it.year == request.weekYear }?.takeIf { now.minus(it.requestInstant).toLong(DurationUnit.HOURS) < 6 }?.data
        Period.MONTH -> {
            val result = mutableListOf<T>()
            val months = mutableListOf<LocalDate>()
            // Months are compared by their first day, so the loop steps through whole months.
            var month = LocalDate(request.year, request.month, 1)
            months.add(month)
            val endMonth = LocalDate(
                request.endYear ?: request.year,
                request.endMonth ?: request.month,
                1,
            )
            var requestedElements = 0
            // A do-while loop checks the start month at least once. For January to March 2023 it
            // visits January, February and March, so requestedElements becomes 3.
            do {
                requestedElements++
                this.months.find { it.year == month.year && it.month == month.monthNumber }
                    .takeIf { it != null && now.minus(it.requestInstant).toLong(DurationUnit.HOURS) < 6 }
                    ?.let {
                        cachedElements++
                        result.addAll(it.data as List<T>)
                    }
                month = month.plus(DateTimeUnit.MonthBased(1))
            } while (endMonth >= month)
            result.takeIf { cachedElements == requestedElements } as T?
        }

        Period.WEEK -> weeks.find { it.year == request.year && it.week == request.week }?.takeIf { now.minus(it.requestInstant).toLong(DurationUnit.HOURS) < 2 }?.data
        Period.DAY -> {
            val result = mutableListOf<T>()
            val days = mutableListOf<LocalDate>()
            var day = LocalDate(request.year, request.month, request.day)
            days.add(day)
            // When the end date is missing or equals the start, only the start day is checked.
            // When it differs, the end is exclusive, so 1 to 8 March checks days 1 to 7, which is
            // seven steps.
            val endDay = (request.endDay ?: request.day).let {
                val endDate = LocalDate(
                    request.endYear ?: request.year,
                    request.endMonth ?: request.month,
                    it,
                )
                // Step the end date back by one day when it differs from the start date
                if (day != endDate) endDate.minus(DateTimeUnit.DayBased(1))
                else endDate
            }

            var requestedElements = 0
            do {
                requestedElements++
                this.days.find { it.year == day.year && it.month == day.monthNumber && it.day == day.dayOfMonth }
                    .takeIf { it != null && now.minus(it.requestInstant).toLong(DurationUnit.MINUTES) < 30 }
                    ?.let {
                        cachedElements++
                        result.addAll(it.data as List<T>)
                    }
                day = day.plus(DateTimeUnit.DayBased(1))
            } while (endDay >= day)
            result.takeIf { cachedElements == requestedElements } as T?
        }
    }
}

/**
 * ALL_TIME is aggregated by DECADE and YEAR_BY_WEEK by YEAR. Every other period aggregates by
 * itself.
 */
val Period.aggregation: Period
    get() = when (this) {
        Period.ALL_TIME -> Period.DECADE
        Period.YEAR_BY_WEEK -> Period.YEAR
        else -> this
    }

/**
 * This is the finer unit each period is split into, so YEAR yields monthly values and DAY yields
 * hourly ones.
 */
val Period.interval: Interval
    get() = when (this) {
        Period.ALL_TIME -> Interval.YEAR
        Period.DECADE -> Interval.YEAR
        Period.YEAR -> Interval.MONTH
        Period.YEAR_BY_WEEK -> Interval.WEEK
        Period.MONTH -> Interval.DAY
        Period.WEEK -> Interval.DAY
        Period.DAY -> Interval.HOUR
    }

/**
 * The interval comes from the period. End fields, weekYear and includeHistoric are not carried
 * over.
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
