/*
 * Wraps a usage timestamp in which only the year is required, converting to s_2 by filling gaps
 * and back by copying fields.
 */
package com.seldavan.enecoapp.shared.network.domain.usage

import com.seldavan.enecoapp.shared.network.util.getIsoWeekNumber
import com.seldavan.enecoapp.shared.network.util.getLocalDate
import mj.s_2

data class UsageDateTime(
    val year: Int,
    val month: Int? = null,
    val day: Int? = null,
    val hour: Int? = null,
    val week: Int? = null
) {

    /**
     * Absent parts default to the start of their unit, so year 2023 alone gives s_2(2023, 1, 1,
     * 0), and week is dropped.
     */
    fun toDateTime(): s_2 = s_2(
        year,
        month ?: 1,
        day ?: 1,
        hour ?: 0
    )

    companion object {

        fun from(dateTime: s_2): UsageDateTime = with(dateTime.a) {
            UsageDateTime(
                year = year,
                month = monthValue,
                day = dayOfMonth,
                hour = hour,
                week = getIsoWeekNumber(dateTime.getLocalDate())
            )
        }
    }
}
