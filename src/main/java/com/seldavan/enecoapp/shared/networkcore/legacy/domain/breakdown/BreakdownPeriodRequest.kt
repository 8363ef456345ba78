/*
 * Holds a breakdown request and renders the start of its month as an ISO date string.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown

import kotlinx.datetime.LocalDate

data class BreakdownPeriodRequest(
    val breakdownPeriod: BreakdownPeriod,
    val year: Int,
    val month: Int = 0,
    val day: Int = 0
) {
    fun yearFormatted(): String {
        // A month of zero or below falls back to January, and the day field is not used, so the
        // result is always the first of the month.
        val useMonth = if (month <= 0) 1 else month
        return when (breakdownPeriod) {
            BreakdownPeriod.WEEK -> throw Exception("Week not supported")
            BreakdownPeriod.MONTH -> LocalDate(year, useMonth, 1).toString()
        }
    }
}
