/*
 * Turns a breakdown period request into a string built from its year, month and day, replacing an
 * unset month or day with 1.
 */
package com.seldavan.enecoapp.shared.common.domain.breakdown

import fm.p_2

data class BreakdownPeriodRequest(
    val breakdownPeriod: BreakdownPeriod,
    val year: Int,
    val month: Int = 0,
    val day: Int = 0
) {

    @Throws(Exception::class)
    fun yearFormatted(): String {
        // A month or day of 0 or below becomes 1, so the defaults pass p_2(year, 1, 1).
        val validMonth = if (month > 0) month else 1
        val validDay = if (day > 0) day else 1

        return when (breakdownPeriod) {
            BreakdownPeriod.DAY -> p_2(year, validMonth, validDay)
            BreakdownPeriod.MONTH -> p_2(year, validMonth, 1)
            BreakdownPeriod.WEEK -> throw Exception("Week not supported")
            BreakdownPeriod.YEAR -> p_2(year, validMonth, validDay)
        }.toString()
    }

}
