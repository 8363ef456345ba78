package com.seldavan.enecoapp.shared.common.domain.usage

import com.seldavan.enecoapp.shared.common.domain.period.Period
import com.seldavan.enecoapp.shared.common.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.common.domain.period.getInterval
import com.seldavan.enecoapp.shared.common.util.getAtEndOfIsoWeek
import com.seldavan.enecoapp.shared.common.util.getAtEndOfMonth
import com.seldavan.enecoapp.shared.common.util.getAtStartOfIsoWeek
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.plus

/**
 * Request for V2 usage API endpoint.
 * Supports both single-period and multi-period requests.
 */
data class UsageV2Request(
    val aggregation: Period,
    val interval: Interval,
    val year: Int,
    val month: Int = 1,    // 1-12 (1-based)
    val week: Int = 0,
    val day: Int = 0,      // 0 = first day, 1-31 = specific day
    val budget: Boolean = true,
    val weather: Boolean = true,
    val extrapolated: Boolean = false,
    // Multi-period support: when these are set, year/month/day represent the START
    val endYear: Int? = null,
    val endMonth: Int? = null,
    val endDay: Int? = null,
    // Week year used in weekly mode
    val weekYear: Int? = null
) {
    /**
     * Create a multi-period request for day and month intervals; other intervals return this request.
     */
    fun createMultiPeriodRequest(): UsageV2Request = when (interval) {
        // Week requests are returned unchanged.
        Interval.WEEK -> {
            this
        }

        // The range runs from this month and day one year earlier through 31 December of the next
        // year. For 2024-05 that is 2023-05 through 2025-12-31.
        Interval.MONTH -> {
            copy(
                year = year - 1,
                month = month,
                day = day,
                endYear = year + 1,
                endMonth = 12,
                endDay = 31
            )
        }

        // Year requests are returned unchanged.
        Interval.YEAR -> {
            this
        }

        Interval.DAY -> {
            // For day interval, fetch from the start of the month before to the end of the month after
            val dateTime = getDateTimeInternal(year, month, day)

            // Moving by a month clamps the day to the target month's length. 2024-03-31 gives
            // 2024-02-29 for the start, but only the month of that result is used.
            val monthRangeStart = dateTime.minus(DateTimeUnit.MONTH)
            val monthRangeEnd = dateTime.plus(DateTimeUnit.MONTH)

            // For 2024-03-15 this becomes 2024-02-01 through 2024-04-30. Aggregation, flags, week
            // and weekYear carry over unchanged.
            copy(
                year = monthRangeStart.year,
                month = monthRangeStart.monthNumber,
                day = 1,
                endYear = monthRangeEnd.year,
                endMonth = monthRangeEnd.monthNumber,
                endDay = monthRangeEnd.getAtEndOfMonth().dayOfMonth

            )
        }

        // Hour requests are returned unchanged.
        Interval.HOUR -> this
    }

    /**
     * Get the end date/time for multi-period requests.
     */
    val endDateTime: LocalDate?
        get() = if (endYear != null && endMonth != null && endDay != null) {
            // A range end exists only when all three end fields are set. An impossible combination
            // throws here rather than returning null.
            getDateTimeInternal(endYear, endMonth, endDay)
        } else {
            null
        }

    /**
     * Convert to PeriodRequest.
     */
    val periodRequest: PeriodRequest
        get() {
            // A year aggregated by week is sent as YEAR_BY_WEEK. fromPeriodRequest maps it back to
            // YEAR.
            val periodValue = if (aggregation == Period.YEAR && interval == Interval.WEEK) {
                Period.YEAR_BY_WEEK
            } else {
                aggregation
            }

            return PeriodRequest(
                period = periodValue,
                year = year,
                month = month,
                week = week,
                day = day,
                extrapolate = extrapolated,
                endYear = endYear,
                endMonth = endMonth,
                endDay = endDay,
                weekYear = weekYear
            )
        }

    /**
     * A zero month or day is read as 1, so the defaults give the first of the month or year. Any
     * other out-of-range value makes the LocalDate constructor throw.
     */
    private fun getDateTimeInternal(year: Int, month: Int, day: Int): LocalDate {
        val month = if (month == 0) 1 else month
        val day = if (day == 0) 1 else day

        return LocalDate(year, month, day)
    }

    /**
     * Get the dateTime for the start of this period.
     */
    val dateTime: LocalDate
        get() = getDateTimeInternal(year, month, day)

    companion object {
        /**
         * Create a week period request for the year view.
         */
        fun createWeekPeriodRequest(now: LocalDate): UsageV2Request {
            // The request starts on 1 January of the year of now, with weekYear set to that same
            // year.
            val year = now.startOfYear
            return UsageV2Request(
                aggregation = Period.YEAR,
                interval = Interval.WEEK,
                year = year.year,
                month = year.monthNumber,
                day = year.dayOfMonth,
                weekYear = now.year
            )
        }

        /**
         * Convert from PeriodRequest to UsageV2Request.
         */
        fun fromPeriodRequest(request: PeriodRequest): UsageV2Request {
            val periodValue = when (request.period) {
                // ALL_TIME becomes DECADE, so converting back gives DECADE, not ALL_TIME.
                Period.ALL_TIME -> Period.DECADE
                Period.YEAR_BY_WEEK -> Period.YEAR
                else -> request.period
            }

            // The end fields and weekYear are not carried over, so the result is always a
            // single-period request.
            return UsageV2Request(
                aggregation = periodValue,
                interval = getInterval(periodValue),
                year = request.year,
                month = request.month,
                week = request.week,
                day = request.day,
                budget = true,
                weather = true,
                extrapolated = request.extrapolate
            )
        }

        /**
         * Get the next period request for week navigation.
         */
        fun getNextPeriodWeekRequest(dateTime: LocalDate): UsageV2Request {
            // Get the year of the week after the given date
            val weekYear = dateTime.plus(1, DateTimeUnit.WEEK).year

            // Get the first day of the next week
            val nextWeek = dateTime
                .getAtEndOfIsoWeek()
                .plus(1, DateTimeUnit.DAY)

            // weekYear comes from the date one week later. From 2024-12-28 that is 2025-01-04, so
            // weekYear is 2025, even when the start date's year differs.
            return UsageV2Request(
                aggregation = Period.YEAR,
                interval = Interval.WEEK,
                year = nextWeek.year,
                month = nextWeek.monthNumber,
                day = nextWeek.dayOfMonth,
                weekYear = weekYear
            )
        }

        /**
         * Get the previous period request for week navigation.
         */
        fun getPreviousPeriodWeekRequest(dateTime: LocalDate): UsageV2Request {
            // Get the year of the week before the given date
            val weekYear = dateTime.minus(1, DateTimeUnit.WEEK).year

            // Get the date one month earlier
            val nextMonth = dateTime
                .minus(1, DateTimeUnit.MONTH)

            // Create the date for the first day of that year.
            val jan1 = LocalDate(nextMonth.year, 1, 1)

            // Take the start of the ISO week containing the first day of the year.
            val previousTime = jan1.getAtStartOfIsoWeek()

            // The ISO week holding 1 January can begin in the previous December. For 2025 that is
            // Monday 2024-12-30, so year and month here may belong to the prior year.
            return UsageV2Request(
                aggregation = Period.YEAR,
                interval = Interval.WEEK,
                year = previousTime.year,
                month = previousTime.monthNumber,
                day = previousTime.dayOfMonth,
                weekYear = weekYear
            )
        }

        private val LocalDate.startOfYear: LocalDate
            get() = LocalDate(year, 1, 1)
    }
}
