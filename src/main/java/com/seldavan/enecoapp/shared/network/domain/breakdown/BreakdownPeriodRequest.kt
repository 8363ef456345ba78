/*
 * Turns a breakdown request into a calendar date's string form; WEEK requests throw instead of
 * returning.
 */
package com.seldavan.enecoapp.shared.network.domain.breakdown

import date.CalendarDate

data class BreakdownPeriodRequest(
    val breakdownPeriod: BreakdownPeriod,
    val year: Int,
    val month: Int = 0,
    val day: Int = 0
) {
    fun yearFormatted(): String {
        // Unset (0) or negative month and day become 1, so MONTH with only year 2020 gives
        // CalendarDate(2020, 1, 1).
        val fixedMonth = if (month <= 0) 1 else month
        val fixedDay = if (day <= 0) 1 else day

        val date = when (breakdownPeriod) {
            BreakdownPeriod.WEEK -> throw Exception("Week not supported")
            BreakdownPeriod.MONTH -> CalendarDate(year, fixedMonth, 1)
            else -> CalendarDate(year, fixedMonth, fixedDay)
        }

        return date.toString()
    }
}
