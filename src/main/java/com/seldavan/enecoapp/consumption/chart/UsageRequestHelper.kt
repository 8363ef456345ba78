package com.seldavan.enecoapp.consumption.chart

import Xg.B_2
import Xg.p_2
import Xg.x_2
import Xg.y_2
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod
import com.seldavan.enecoapp.shared.core.formatting.atStartOfYear
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request

class UsageRequestHelper {

    companion object {

        /**
         * Day sent with a request: the day of the month for HOUR, 1 for WEEK, and 0 otherwise.
         */
        private fun getDay(period: UsagePeriod, dateTime: x_2): Int {
            return when (period) {
                UsagePeriod.DAY -> 0
                UsagePeriod.HOUR -> dateTime.a.dayOfMonth
                UsagePeriod.WEEK -> 1
                else -> 0
            }
        }

        /**
         * Month sent with a request: the month value for DAY and HOUR, and 1 otherwise.
         */
        private fun getMonth(period: UsagePeriod, dateTime: x_2): Int {
            return when (period) {
                UsagePeriod.DAY -> dateTime.a.monthValue
                UsagePeriod.MONTH -> 1
                UsagePeriod.HOUR -> dateTime.a.monthValue
                else -> 1
            }
        }

        /**
         * Builds the request for the period after dateTime. The step depends on the period, and
         * WEEK jumps to a fixed January 1st.
         */
        fun nextUsageRequestV2(period: UsagePeriod, dateTime: B_2): UsageV2Request {
            val calendarDate = dateTime.b()
            val nextCalendarDate = y_2.d(calendarDate, 1, p_2.f)
            val aggregation = UsagePeriod.Companion.toAggregation(period)
            val interval = UsagePeriod.Companion.toInterval(period)

            val nextPeriod = when (period) {
                UsagePeriod.YEAR -> y_2.d(calendarDate, 1, p_2.g)
                UsagePeriod.MONTH -> y_2.d(calendarDate, 1, p_2.g)
                // Week requests start on January 1st of the following year
                UsagePeriod.WEEK -> x_2(y_2.a(calendarDate, 1, p_2.f).atStartOfYear.a.year + 1, 1, 1)
                UsagePeriod.DAY -> y_2.d(calendarDate, 1, p_2.f)
                UsagePeriod.HOUR -> y_2.d(calendarDate, 1, p_2.d)
            }

            // Two year values are sent. The positional one comes from nextPeriod, and the named
            // `year` comes from nextCalendarDate, which always takes a single step with p_2.f.
            return UsageV2Request(
                aggregation,
                interval,
                nextPeriod.a.year,
                getMonth(period, nextPeriod),
                day = getDay(period, nextPeriod),
                year = nextCalendarDate.a.year
            )
        }

        /**
         * Mirror of nextUsageRequestV2 for the preceding period. YEAR steps back 10 units here,
         * while the forward direction steps only 1.
         */
        fun previousUsageRequestV2(period: UsagePeriod, dateTime: B_2): UsageV2Request {
            val calendarDate = dateTime.b()
            val previousCalendarDate = y_2.a(calendarDate, 1, p_2.f)
            val aggregation = UsagePeriod.Companion.toAggregation(period)
            val interval = UsagePeriod.Companion.toInterval(period)

            val previousPeriod = when (period) {
                UsagePeriod.YEAR -> y_2.a(calendarDate, 10, p_2.g)
                UsagePeriod.MONTH -> y_2.a(calendarDate, 1, p_2.g)
                // Week requests start on January 1st of the preceding year
                UsagePeriod.WEEK -> x_2(
                    y_2.d(calendarDate, 1, p_2.f).atStartOfYear.a.year - 1,
                    1,
                    1
                )
                UsagePeriod.DAY -> y_2.a(calendarDate, 1, p_2.f)
                UsagePeriod.HOUR -> y_2.a(calendarDate, 1, p_2.d)
            }

            // As in the forward request, the positional year comes from previousPeriod and the
            // named `year` from previousCalendarDate.
            return UsageV2Request(
                aggregation,
                interval,
                previousPeriod.a.year,
                getMonth(period, previousPeriod),
                day = getDay(period, previousPeriod),
                year = previousCalendarDate.a.year
            )
        }
    }
}
