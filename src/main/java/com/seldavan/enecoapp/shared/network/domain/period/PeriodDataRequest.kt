/*
 * Base for requests that turn year, month and day fields into dates, where a month or day of zero
 * means the first, and that supplies a hash built from the request fields.
 */
package com.seldavan.enecoapp.shared.network.domain.period

import com.seldavan.enecoapp.shared.network.domain.usage.Interval

import kotlinx.datetime.LocalDate

abstract class PeriodDataRequest {
    abstract val interval: Interval
    abstract val aggregation: Period
    abstract val year: Int
    abstract val month: Int
    abstract val day: Int
    abstract val endYear: Int?
    abstract val endMonth: Int?
    abstract val endDay: Int?
    abstract val includeHistoric: Boolean

    public val dateTime: LocalDate
        get() = getDateTimeInternal(year, month, day)

    internal fun getDateTimeInternal(year: Int, month: Int, day: Int): LocalDate {
        return LocalDate(year, if (month == 0) 1 else month, if (day == 0) 1 else day)
    }

    public val endDateTime: LocalDate?
        get() {
            val endYear = endYear
            val endMonth = endMonth
            val endDay = endDay
            // An end date exists only when all three end fields are set; if any is null, the
            // result is null.
            return if (endYear != null && endMonth != null && endDay != null) {
                getDateTimeInternal(endYear, endMonth, endDay)
            } else {
                null
            }
        }

    override fun hashCode(): Int {
        // Fields are summed before they are mixed, so month 3 with day 5 hashes the same as month
        // 5 with day 3; includeHistoric does not take part in the hash.
        var result = aggregation.hashCode() + interval.hashCode() + year.hashCode() + month.hashCode() + day.hashCode()
        result = 31 * result + ((endYear?.hashCode() ?: 0) + (endMonth?.hashCode() ?: 0) + (endDay?.hashCode() ?: 0))
        return result
    }
}
