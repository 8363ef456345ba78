/*
 * Holds one period selection (a period kind, a year and optional month, week and day, where 0
 * means the field is not set) together with optional end fields and an extrapolate flag. The
 * helpers read those fields as a date or as a level of detail, shift the year back by one, or
 * build a request from the current clock.
 */
package com.seldavan.enecoapp.shared.common.domain.period

import com.seldavan.enecoapp.shared.core.formatting.weekOfYear1
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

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
    val weekYear: Int? = null
) {

    fun getDate(): LocalDate {
        // Unset fields become 1, so year 2023 with month 0 and day 0 gives 1 January 2023.
        return LocalDate(year, maxOf(month, 1), maxOf(day, 1))
    }

    /**
     * The three checks need month, week and day to be set in a fixed pattern, so month 0 with a
     * day set matches none of them.
     */
    fun hasMonth(): Boolean = (month != 0 && week == 0 && day == 0)

    fun hasMonthWeek(): Boolean = (month != 0 && week != 0 && day == 0)

    fun hasMonthWeekDay(): Boolean = (month != 0 && week != 0 && day != 0)

    fun previousYearRequest(): PeriodRequest = copy(year = year - 1)

    companion object {
        fun nowPeriodRequest(): PeriodRequest {
            // Uses the device's default time zone, so the fields come from local wall-clock time
            // rather than UTC.
            val nowZoned = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
            return PeriodRequest(
                Period.YEAR,
                nowZoned.year,
                nowZoned.monthNumber,
                nowZoned.weekOfYear1,
                nowZoned.dayOfMonth,
                false
            )
        }
    }
}
