/*
 * Pulls Usage payloads out of graph items and checks whether the given month has any measured
 * usage.
 */
package com.seldavan.enecoapp.consumption.chart.extensions

import kotlinx.datetime.LocalDate
import com.seldavan.enecoapp.common.views.charts.regular.GraphContext
import com.seldavan.enecoapp.common.views.charts.regular.items.GraphRecyclerItem
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.CollectorType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage

internal fun GraphContext.hasUsagesForCurrentMonth(now: LocalDate): Boolean {
    val selectedUsages = items.mapAsUsage().filter { it.year == now.year && it.month == now.monthNumber }
    val collectorTypes = selectedUsages.flatMap { it.collectorTypes }
    // An empty list, from no usage in this month or usages with no collector types, counts as no
    // usage.
    if (collectorTypes.isEmpty()) {
        return false
    }
    // True if at least one collector type is not NotMeasured, so an all-NotMeasured month gives
    // false.
    return collectorTypes.any { it != CollectorType.NotMeasured }
}

/**
 * Items whose data is null or not a Usage are dropped, and list order is kept.
 */
internal fun List<GraphRecyclerItem>.mapAsUsage() =
    mapNotNull { it.data as? Usage }
