package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

import Xg.B_2
import com.seldavan.enecoapp.shared.core.formatting.getIsoWeekNumber
import com.seldavan.enecoapp.shared.core.formatting.localDate

/**
 * Only year is required; coarser usages leave finer parts null, and week is kept separately and
 * ignored by toDateTime.
 */
data class UsageDateTime(
    val year: Int,
    val month: Int? = null,
    val day: Int? = null,
    val hour: Int? = null,
    val week: Int? = null
) {
    // Missing month and day default to 1, a missing hour to 0
    fun toDateTime(): B_2 = B_2(this.year, this.month ?: 1, this.day ?: 1, this.hour ?: 0, 0)

    /**
     * Round trip through from always fills every part, so toDateTime then keeps the hour but drops
     * minutes.
     */
    companion object {
        // Takes the date parts from the date-time and adds its ISO week number
        fun from(dateTime: B_2): UsageDateTime = UsageDateTime(
            dateTime.a.year,
            dateTime.a.monthValue,
            dateTime.a.dayOfMonth,
            dateTime.a.hour,
            dateTime.localDate.getIsoWeekNumber()
        )
    }
}
