/*
 * Chooses which graph item a usage chart for one period should select. A shared selected date from
 * UsageGraphSelectionHolder wins first. Without one, the item remembered for this period is used,
 * and failing that the item covering today's date. Date matching goes through selectByDate, whose
 * rules differ per period, and date-matched candidates must have data. When no date matches, the
 * last item with data is taken.
 */
package com.seldavan.enecoapp.consumption.chart.extensions

import com.seldavan.enecoapp.common.datetime.RealTimeProvider
import com.seldavan.enecoapp.common.datetime.TimeProvider
import com.seldavan.enecoapp.common.views.charts.regular.ItemSelector
import com.seldavan.enecoapp.common.views.charts.regular.items.GraphRecyclerItem
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod.DAY
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod.HOUR
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod.MONTH
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod.WEEK
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod.YEAR
import com.seldavan.enecoapp.shared.core.formatting.localDate
import com.seldavan.enecoapp.shared.core.formatting.getMonthForWeek
import com.seldavan.enecoapp.shared.core.formatting.isSameWeek
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageDateTime

/**
 * The time provider is read only when there is neither a shared date nor a remembered item, to get
 * today's date.
 */
internal class UsageItemSelector(
    val period: UsagePeriod,
    private val selectionHolder: UsageGraphSelectionHolder,
    private val timeProvider: TimeProvider = RealTimeProvider()
) : ItemSelector {

    /**
     * Both date branches use findLast, so when several items match, the latest in list order wins.
     */
    override fun getItemToSelect(items: List<GraphRecyclerItem>): GraphRecyclerItem? {
        // Find item that was last selected by date.
        selectionHolder.selectedUsageDateTime?.let { dateTime ->
            return items.findLast { item -> (item.data as? Usage)?.let { selectByDate(it, period, dateTime) && it.hasData() } == true }
                ?: items.findLast { (it.data as? Usage)?.hasData() == true }
        }

        // Find item that was last selected in this view;
        // if nothing selected in this view yet, find item from currently active period.
        val selectedItem = selectionHolder.getSelectedItem(period)
        // The remembered usage is matched by equality and skips the hasData check; if it is no
        // longer among the items the result is null, with no fallback.
        return if (selectedItem == null) {
            // Today is turned into a full year, month and day date so each period's rule has every
            // field to compare.
            val now = timeProvider.currentTime.localDate
            items.findLast { item ->
                (item.data as? Usage)?.let {
                    selectByDate(it, period, UsageDateTime(now.year, now.monthNumber, now.dayOfMonth)) && it.hasData()
                } == true
            }
                ?: items.findLast { (it.data as? Usage)?.hasData() == true }
        } else {
            items.find { (it.data as? Usage) == selectedItem }
        }
    }

    private fun selectByDate(
        usage: Usage,
        period: UsagePeriod,
        dateOfUsage: UsageDateTime
    ): Boolean {
        // For HOUR, DAY and MONTH, a null month or day in dateOfUsage acts as a wildcard. WEEK
        // compares whole dates rather than fields.
        return when (period) {
            HOUR, DAY -> {
                when {
                    // Example: year Y, month M and a null day, as left by a MONTH selection,
                    // matches every usage in month M of year Y.
                    usage.year != dateOfUsage.year -> false
                    usage.month != dateOfUsage.month && dateOfUsage.month != null -> false
                    usage.day != dateOfUsage.day && dateOfUsage.day != null -> false
                    else -> true
                }
            }
            WEEK -> {
                // A date holding only a year, as left by a YEAR selection, matches no week, so the
                // caller falls back to the last item with data.
                if (dateOfUsage.month == null && dateOfUsage.day == null && dateOfUsage.week == null) {
                    false
                } else {
                    usage.usageDateTime.toDateTime().localDate.isSameWeek(
                        dateOfUsage.toDateTime().localDate
                    )
                }
            }
            // When the date carries a week, the month comes from getMonthForWeek instead of the
            // month field. A null result means any month of that year matches.
            MONTH -> {
                val monthToUse = dateOfUsage.week?.let { selectedWeek ->
                    dateOfUsage.toDateTime().localDate.getMonthForWeek(selectedWeek)
                } ?: dateOfUsage.month
                usage.year == dateOfUsage.year && (usage.month == monthToUse || monthToUse == null)
            }
            // Only the year is compared, so a selection from any finer period maps to its year's
            // item.
            YEAR -> usage.year == dateOfUsage.year
        }
    }
}
