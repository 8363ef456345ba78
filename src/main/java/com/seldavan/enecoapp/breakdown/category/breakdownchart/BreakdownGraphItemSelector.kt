/*
 * Picks the graph item a breakdown chart should start with selected: it reads the clock in the
 * system time zone, works out a target month and week, and returns the first item whose
 * BreakdownEntry matches for the configured period.
 */
package com.seldavan.enecoapp.breakdown.category.breakdownchart

import com.seldavan.enecoapp.common.datetime.TimeProvider
import com.seldavan.enecoapp.common.views.charts.regular.ItemSelector
import com.seldavan.enecoapp.common.views.charts.regular.items.GraphRecyclerItem
import com.seldavan.enecoapp.shared.core.formatting.weekOfYear1
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownEntry
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * period chooses which field is compared, and month overrides only the month; the week always
 * comes from the clock.
 */
class BreakdownGraphItemSelector(
    private val timeProvider: TimeProvider,
    val period: Period = Period.YEAR,
    val month: Int? = null
) : ItemSelector {

    override fun getItemToSelect(items: List<GraphRecyclerItem>): GraphRecyclerItem? {
        val currentDateTime: LocalDateTime = timeProvider.currentTime.toLocalDateTime(
            TimeZone.currentSystemDefault()
        )
        // For example, with month = 3 and a current date in October, March entries are matched.
        val currentMonth = month ?: currentDateTime.monthNumber
        val currentWeek = currentDateTime.weekOfYear1

        // First item whose breakdown entry matches the current (or requested) month or week
        return items.firstOrNull { item ->
            val entry = item.data as? BreakdownEntry ?: return@firstOrNull false
            // Any other period matches nothing, so the result is null, as it is for items whose
            // data is not a BreakdownEntry.
            when (period) {
                Period.YEAR -> entry.month == currentMonth
                Period.YEAR_BY_WEEK -> entry.week == currentWeek
                else -> false
            }
        }
    }
}
