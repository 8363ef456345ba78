package com.seldavan.enecoapp.shared.networkcore.legacy.domain.period

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import com.seldavan.enecoapp.shared.core.formatting.getWeekOfYear1
import com.seldavan.enecoapp.shared.core.formatting.now
import kotlin.math.max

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
         * Fills every field from the current local time; week counting follows getWeekOfYear1.
         */
        fun nowPeriodRequest(period: Period = Period.YEAR): PeriodRequest =
            LocalDateTime.now().let {
                PeriodRequest(
                    period = period,
                    year = it.year,
                    month = it.monthNumber,
                    week = it.getWeekOfYear1(),
                    day = it.dayOfMonth,
                    extrapolate = false
                )
            }

    }

    /**
     * The three checks are exclusive by which of week and day are zero; month with day but no week
     * matches none.
     */
    fun hasMonth(): Boolean = month != 0 && week == 0 && day == 0
    fun hasMonthWeek(): Boolean = month != 0 && week != 0 && day == 0
    fun hasMonthWeekDay(): Boolean = month != 0 && week != 0 && day != 0

    val date: LocalDate
        get() = LocalDate(year, max(month, 1), max(day, 1)) // Silently move busted Date to 1st value of month of MIN==1 if 0 is given as request parameter

    /**
     * Only the year changes, so 29 February gives a request whose date throws.
     */
    fun previousYearRequest(): PeriodRequest {
        return this.copy(
            year = year - 1
        )
    }
}
