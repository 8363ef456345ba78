/*
 * Describes a usage query as an aggregation period, an interval, a start date and an optional end
 * date, and converts it to and from PeriodRequest. The companion builds it from a date-time range,
 * from the start of a year for weekly figures, or from an existing PeriodRequest.
 * createMultiPeriodRequest widens the date range for day and month intervals. getPeriodRequest
 * maps the request back, folding some aggregation and interval pairs into YEAR_BY_WEEK or DECADE.
 */
package com.seldavan.enecoapp.shared.network.domain.usage

import com.seldavan.enecoapp.shared.network.domain.period.Period
import com.seldavan.enecoapp.shared.network.domain.period.PeriodDataRequest
import com.seldavan.enecoapp.shared.network.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.network.domain.period.getInterval
import com.seldavan.enecoapp.shared.network.util.getAtEndOfMonth
import com.seldavan.enecoapp.shared.network.util.getIsoWeekNumber
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.minus
import kotlinx.datetime.plus

/**
 * The key default joins the aggregation name, the interval name, year, month, day and the three
 * end fields, with null ends written as 0 and no separators. Week, weekYear and the boolean flags
 * are left out, so requests that differ only in those fields share a key.
 */
data class UsageV2Request(
    override val aggregation: Period,
    override val interval: Interval,
    override val year: Int,
    override val month: Int = 1,
    val week: Int = 0,
    override val day: Int = 0,
    val budget: Boolean = true,
    val weather: Boolean = true,
    val extrapolated: Boolean = false,
    override val endYear: Int? = null,
    override val endMonth: Int? = null,
    override val endDay: Int? = null,
    val weekYear: Int? = null,
    override val includeHistoric: Boolean = true,
    val key: String = aggregation.name + interval.name + year + month + day + (endYear
        ?: 0) + (endMonth ?: 0) + (endDay ?: 0)
) : PeriodDataRequest() {

    companion object {
        /**
         * Always returns January 1 of the given date's year.
         */
        private fun getStartOfYear(now: LocalDate): LocalDate = LocalDate(now.year, 1, 1)
        fun create(
            interval: Interval,
            aggregation: Period,
            from: LocalDateTime,
            to: LocalDateTime
        ): UsageV2Request {
            // Start and week are both taken from from, and the end comes from to. Budget and
            // weather keep their true defaults, and weekYear stays null.
            return UsageV2Request(
                aggregation = aggregation,
                interval = interval,
                year = from.year,
                month = from.monthNumber,
                week = getIsoWeekNumber(from),
                day = from.dayOfMonth,
                endYear = to.year,
                endMonth = to.monthNumber,
                endDay = to.dayOfMonth
            )
        }

        fun createWeekPeriodRequest(now: LocalDate): UsageV2Request {
            val startOfYear: LocalDate = getStartOfYear(now)
            // The range starts on January 1 and has no end fields. weekYear carries now's year to
            // getPeriodRequest, which passes it on as weekCalendarYear.
            return UsageV2Request(
                aggregation = Period.YEAR,
                interval = Interval.WEEK,
                year = startOfYear.year,
                month = startOfYear.monthNumber,
                day = startOfYear.dayOfMonth,
                weekYear = now.year
            )
        }

        fun fromPeriodRequest(request: PeriodRequest): UsageV2Request {
            // These are the only two periods that are renamed here. Every other period is passed
            // through as the aggregation unchanged.
            val aggregation = when (request.period) {
                Period.YEAR_BY_WEEK -> Period.YEAR
                Period.ALL_TIME -> Period.DECADE
                else -> request.period
            }
            // End fields and weekYear are not copied, so they are null here, and the key is
            // computed from the mapped aggregation and interval.
            return UsageV2Request(
                aggregation = aggregation,
                interval = getInterval(aggregation),
                year = request.year,
                month = request.month,
                week = request.week,
                day = request.day,
                budget = true,
                weather = true,
                extrapolated = request.extrapolate
            )
        }
    }


    /**
     * copy passes the current key explicitly, so every widened request keeps the key of the
     * request it came from. The when has no else branch, so a new Interval value needs its own
     * branch here.
     */
    fun createMultiPeriodRequest(): UsageV2Request {
        return when (interval) { // Only day and month intervals are widened to the neighbouring periods
            Interval.DAY -> {
                // Example: month 1, day 15 gives a previous month of month 12 in year minus 1 and
                // a next month of month 2. The range therefore runs from day 1 of month 12 to the
                // last day of month 2.
                val now = getDateTimeInternal(year, month, day)
                val previousMonth = now.minus(DateTimeUnit.MONTH)
                val nextMonth = now.plus(DateTimeUnit.MONTH)
                copy(
                    year = previousMonth.year,
                    month = previousMonth.monthNumber,
                    day = 1,
                    endYear = nextMonth.year,
                    endMonth = nextMonth.monthNumber,
                    endDay = nextMonth.getAtEndOfMonth().dayOfMonth
                )
            }
            // Example: month 6 of year Y becomes a range from month 6 of year Y-1 to December 31
            // of year Y+1. The start month and day are kept.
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
            Interval.WEEK -> {
                this
            }
            Interval.HOUR -> {
                this
            }
            Interval.YEAR -> {
                this
            }
        }
    }

    /**
     * YEAR with WEEK becomes YEAR_BY_WEEK, and YEAR with YEAR becomes DECADE. Budget, weather and
     * includeHistoric are not passed on.
     */
    fun getPeriodRequest(): PeriodRequest {
        return PeriodRequest(
            period = if (aggregation == Period.YEAR && interval == Interval.WEEK) {
                Period.YEAR_BY_WEEK
            } else if (aggregation == Period.YEAR && interval == Interval.YEAR) {
                Period.DECADE
            } else {
                aggregation
            },
            year = year,
            month = month,
            day = day,
            week = week,
            extrapolate = extrapolated,
            endYear = endYear,
            endMonth = endMonth,
            endDay = endDay,
            weekCalendarYear = weekYear,
        )
    }
}
