/*
 * Remembers the selected usage for each period, plus one selected date shared across periods.
 * selectItem stores the usage for its period and cuts its date down to that period's granularity.
 * deselectItem clears both that period's entry and the shared date. UsageItemSelector reads the
 * shared date before the per-period map, so whatever was set here last decides the selection after
 * a period switch.
 */
package com.seldavan.enecoapp.consumption.chart.extensions

import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod.DAY
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod.HOUR
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod.MONTH
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod.WEEK
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod.YEAR
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageDateTime

internal class UsageGraphSelectionHolder {
    /**
     * One entry per period; selecting again in the same period replaces the earlier usage.
     */
    private val selectedUsage = mutableMapOf<UsagePeriod, Usage>()

    fun getSelectedItem(period: UsagePeriod): Usage? {
        return selectedUsage[period]
    }

    /**
     * Shared by all periods; setSelectedDateTime sets it without touching the per-period map.
     */
    var selectedUsageDateTime: UsageDateTime? = null
        private set

    fun setSelectedDateTime(usageDateTime: UsageDateTime) {
        selectedUsageDateTime = usageDateTime
    }

    fun selectItem(period: UsagePeriod, usage: Usage) {
        selectedUsage[period] = usage
        // Example: a usage with year Y, month M and day D selected in YEAR leaves only Y, so every
        // period then matches on the year alone.
        selectedUsageDateTime = when (period) {
            HOUR, DAY, WEEK -> usage.usageDateTime
            MONTH -> usage.usageDateTime.copy(day = null)
            YEAR -> usage.usageDateTime.copy(month = null, day = null)
        }
    }

    fun deselectItem(period: UsagePeriod) {
        selectedUsage.remove(period)
        // Cleared even if it was set by a selection in a different period.
        selectedUsageDateTime = null
    }
}
