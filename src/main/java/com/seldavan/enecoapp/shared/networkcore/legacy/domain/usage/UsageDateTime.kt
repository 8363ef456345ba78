package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

import kotlinx.datetime.LocalDateTime
import com.seldavan.enecoapp.shared.core.formatting.isoWeekNumber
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
    fun toDateTime(): LocalDateTime = LocalDateTime(this.year, this.month ?: 1, this.day ?: 1, this.hour ?: 0, 0)

    /**
     * Round trip through from always fills every part, so toDateTime then keeps the hour but drops
     * minutes.
     */
    companion object {
        // Takes the date parts from the date-time and adds its ISO week number
        fun from(dateTime: LocalDateTime): UsageDateTime = UsageDateTime(
            dateTime.year,
            dateTime.monthNumber,
            dateTime.dayOfMonth,
            dateTime.hour,
            dateTime.localDate.isoWeekNumber
        )
    }
}
