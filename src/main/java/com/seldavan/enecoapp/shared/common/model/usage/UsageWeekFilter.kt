/*
 * Keeps only the usages whose week counts for the given year, then stamps each survivor with its
 * ISO week number through mapWeekNumbers.
 */
package com.seldavan.enecoapp.shared.common.model.usage

import com.seldavan.enecoapp.shared.core.formatting.countDaysInWeek
import com.seldavan.enecoapp.shared.core.formatting.minDaysInIsoWeek
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import kotlinx.datetime.LocalDate as CalendarDate

class UsageWeekFilter {
    fun filterWeekUsagesNotInYear(year: Int, usages: List<Usage>) = usages
        .filter {
            // Usages missing a month or a day are dropped rather than built into a date.
            val calendarDate = it.usageDateTime.run {
                CalendarDate(
                    it.year,
                    month ?: return@filter false,
                    day ?: return@filter false
                )
            }
            val daysInYear = countDaysInWeek(year, calendarDate)
            val daysInIsoWeek = calendarDate.minDaysInIsoWeek
            // A usage is kept when countDaysInWeek reports at least minDaysInIsoWeek days of its
            // week inside the requested year.
            daysInYear >= daysInIsoWeek
        }
        .mapWeekNumbers()
}
