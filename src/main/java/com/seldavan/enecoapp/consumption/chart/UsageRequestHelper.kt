/*
 * Builds the UsageV2Request for the page after or before the one holding a given date when the
 * chart is paged. Each public method steps the date by a period-dependent amount, then sends the
 * stepped year along with a month and day from getMonth and getDay. A separate one-month step,
 * taken whatever the period, supplies the week year. No state is kept, so calls can be made in any
 * order.
 */
package com.seldavan.enecoapp.consumption.chart

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod
import com.seldavan.enecoapp.shared.core.formatting.atStartOfYear
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request

class UsageRequestHelper {

    companion object {

        /**
         * Day sent with the request: only HOUR carries a real day of month; WEEK pins it to 1 and
         * every other period sends 0.
         */
        private fun getDay(period: UsagePeriod, dateTime: LocalDate): Int {
            return when (period) {
                UsagePeriod.DAY -> 0
                UsagePeriod.HOUR -> dateTime.dayOfMonth
                UsagePeriod.WEEK -> 1
                else -> 0
            }
        }

        /**
         * Month sent with the request: DAY and HOUR send the stepped month number, all others send
         * 1. E.g. DAY stepping forward from 31 January lands in February, so month 2 and day 0 are
         * sent.
         */
        private fun getMonth(period: UsagePeriod, dateTime: LocalDate): Int {
            return when (period) {
                UsagePeriod.DAY -> dateTime.monthNumber
                UsagePeriod.MONTH -> 1
                UsagePeriod.HOUR -> dateTime.monthNumber
                else -> 1
            }
        }

        fun nextUsageRequestV2(period: UsagePeriod, dateTime: LocalDateTime): UsageV2Request {
            val calendarDate = dateTime.date
            val nextCalendarDate = calendarDate.plus(1, DateTimeUnit.MONTH)
            val aggregation = UsagePeriod.Companion.toAggregation(period)
            val interval = UsagePeriod.Companion.toInterval(period)

            // Forward step per period: YEAR and MONTH move one year, DAY one month, HOUR one day.
            // E.g. HOUR from 31 March 2023 gives 1 April 2023, sent as year 2023, month 4, day 1.
            // For WEEK the date is first stepped back one month before its year is taken, so a
            // January date is resolved through the preceding December.
            val nextPeriod = when (period) {
                UsagePeriod.YEAR -> calendarDate.plus(1, DateTimeUnit.YEAR)
                UsagePeriod.MONTH -> calendarDate.plus(1, DateTimeUnit.YEAR)
                // Week requests start on January 1st of the following year
                UsagePeriod.WEEK -> LocalDate(calendarDate.minus(1, DateTimeUnit.MONTH).atStartOfYear.year + 1, 1, 1)
                UsagePeriod.DAY -> calendarDate.plus(1, DateTimeUnit.MONTH)
                UsagePeriod.HOUR -> calendarDate.plus(1, DateTimeUnit.DAY)
            }

            // Two year values are sent. The positional one comes from nextPeriod, and the named
            // `weekYear` comes from nextCalendarDate, which always takes a single step of a month.
            return UsageV2Request(
                aggregation,
                interval,
                nextPeriod.year,
                getMonth(period, nextPeriod),
                day = getDay(period, nextPeriod),
                weekYear = nextCalendarDate.year
            )
        }

        /**
         * Backward counterpart of nextUsageRequestV2, except that YEAR goes back ten years while
         * MONTH goes back one: from 15 May 2020, YEAR sends year 2010 and MONTH sends 2019, both
         * with month 1 and day 0.
         */
        fun previousUsageRequestV2(period: UsagePeriod, dateTime: LocalDateTime): UsageV2Request {
            val calendarDate = dateTime.date
            // The week year always comes from this one-month step back; e.g. from 10 January 2024
            // it is 2023.
            val previousCalendarDate = calendarDate.minus(1, DateTimeUnit.MONTH)
            val aggregation = UsagePeriod.Companion.toAggregation(period)
            val interval = UsagePeriod.Companion.toInterval(period)

            val previousPeriod = when (period) {
                UsagePeriod.YEAR -> calendarDate.minus(10, DateTimeUnit.YEAR)
                UsagePeriod.MONTH -> calendarDate.minus(1, DateTimeUnit.YEAR)
                // Week requests start on January 1st of the preceding year
                UsagePeriod.WEEK -> LocalDate(
                    calendarDate.plus(1, DateTimeUnit.MONTH).atStartOfYear.year - 1,
                    1,
                    1
                )
                UsagePeriod.DAY -> calendarDate.minus(1, DateTimeUnit.MONTH)
                UsagePeriod.HOUR -> calendarDate.minus(1, DateTimeUnit.DAY)
            }

            // Same argument order as the forward request: stepped year, then month and day from
            // the helpers, then the week year.
            return UsageV2Request(
                aggregation,
                interval,
                previousPeriod.year,
                getMonth(period, previousPeriod),
                day = getDay(period, previousPeriod),
                weekYear = previousCalendarDate.year
            )
        }
    }
}
