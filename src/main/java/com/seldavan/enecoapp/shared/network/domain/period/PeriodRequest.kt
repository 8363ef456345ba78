package com.seldavan.enecoapp.shared.network.domain.period

import com.seldavan.enecoapp.shared.network.util.getWeekOfYear1
import com.seldavan.enecoapp.shared.network.util.now

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime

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

    val date: LocalDate
        get() = LocalDate(year, maxOf(month, 1), maxOf(day, 1))

    fun previousYearRequest(): PeriodRequest {
        // Only the start year shifts; end fields and weekYear are kept as they are.
        return copy(year = year - 1)
    }

    /**
     * These checks treat zero as "absent" and are mutually exclusive by which of week and day are
     * set.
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
         * Fills month, week and day from the current time, so the result is always a fully
         * specified date.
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
