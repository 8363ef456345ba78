/*
 * Describes one request for period usage data: aggregation period, interval, start date parts,
 * optional end date parts and flags, plus a string key built from them. Companion factories build
 * it from two date-times, from the start of a year for weekly data, or from a PeriodRequest, and
 * periodRequest converts it back. createMultiPeriodRequest returns a copy with a wider range.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

import com.seldavan.enecoapp.shared.core.formatting.atEndOfMonth
import com.seldavan.enecoapp.shared.core.formatting.isoWeekNumber
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodDataRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.interval
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.minus
import kotlinx.datetime.plus

/**
 * The key joins the enum names and numbers with no separator, and missing end parts count as 0;
 * week, weekYear and the flags are left out, so requests that differ only in those share a key.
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

    val key: String = aggregation.name + interval.name + year + month + day + (endYear ?: 0) + (endMonth ?: 0) + (endDay ?: 0),
) : PeriodDataRequest() {

    /**
     * Widens the range of day and month intervals; hour, week and year intervals are returned unchanged.
     */
    fun createMultiPeriodRequest(): UsageV2Request {
        // This is used as an expression without an else, so every Interval constant needs a branch
        // here.
        return when (interval) {
            Interval.HOUR -> this
            // Takes the days before and after the start date, then spans from the 1st of the
            // earlier day's month to the last day of the later day's month; day 15 of month 3
            // stays within month 3, while day 1 of month 3 spans months 2 and 3.
            Interval.DAY -> getDateTimeInternal(year, month, day).let { datetime ->
                val start = datetime.minus(DateTimeUnit.DAY)
                val end = datetime.plus(DateTimeUnit.DAY)

                copy(
                    year = start.year,
                    month = start.monthNumber,
                    day = 1,
                    endYear = end.year,
                    endMonth = end.monthNumber,
                    endDay = end.atEndOfMonth.dayOfMonth
                )
            }
            Interval.WEEK -> this
            // Keeps the start month and day but moves back one year, and ends on 31 December of
            // the following year, so the range covers three calendar years.
            Interval.MONTH -> copy(
                year = year - 1,
                month = month,
                day = day,
                endYear = year + 1,
                endMonth = 12,
                endDay = 31
            )
            Interval.YEAR -> this
        }
    }

    /**
     * Folds aggregation and interval into one Period: YEAR with WEEK becomes YEAR_BY_WEEK, YEAR
     * with YEAR becomes DECADE, and any other pair passes the aggregation through unchanged.
     */
    val periodRequest: PeriodRequest
        get() = PeriodRequest(
            when {
                aggregation == Period.YEAR && interval == Interval.WEEK -> Period.YEAR_BY_WEEK
                aggregation == Period.YEAR && interval == Interval.YEAR -> Period.DECADE
                else -> aggregation
            },
            year,
            month,
            week,
            day,
            extrapolated,
            endYear,
            endMonth,
            endDay,
            weekYear
        )

    companion object {
        private fun getStartOfYear(now: LocalDate): LocalDate = LocalDate(now.year, 1, 1)

        fun create(interval: Interval, aggregation: Period, from: LocalDateTime, to: LocalDateTime): UsageV2Request {
            val start = from
            // The ISO week is taken from the start date-time; budget and weather keep their
            // default of true.
            return UsageV2Request(
                aggregation,
                interval,
                year = start.year,
                month = start.monthNumber,
                week = from.isoWeekNumber,
                day = start.dayOfMonth,
                extrapolated = false,
                endYear = to.year,
                endMonth = to.monthNumber,
                endDay = to.dayOfMonth,
                weekYear = null
            )
        }

        fun createWeekPeriodRequest(now: LocalDate): UsageV2Request {
            val start = getStartOfYear(now)
            // Starts on 1 January of the given date's year, with week 0 and weekYear set to that
            // same year.
            return UsageV2Request(
                year = start.year,
                month = start.monthNumber,
                day = start.dayOfMonth,
                week = 0,
                aggregation = Period.YEAR,
                interval = Interval.WEEK,
                weekYear = now.year
            )
        }

        fun fromPeriodRequest(request: PeriodRequest): UsageV2Request {
            // Undoes the YEAR_BY_WEEK mapping of periodRequest and turns ALL_TIME into DECADE; the
            // interval is then derived from this aggregation.
            val aggregation = when (request.period) {
                Period.YEAR_BY_WEEK -> Period.YEAR
                Period.ALL_TIME -> Period.DECADE
                else -> request.period
            }

            // End parts and weekYear are not copied from the request, so they stay null.
            return UsageV2Request(
                aggregation = aggregation,
                interval = aggregation.interval,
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
}
