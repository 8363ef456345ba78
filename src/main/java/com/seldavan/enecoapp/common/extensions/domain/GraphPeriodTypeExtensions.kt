/*
 * Converts the graph's period type into the consumption screen's UsagePeriod, one to one by name,
 * for year, month, week, day and hour.
 */
package com.seldavan.enecoapp.common.extensions.domain

import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphPeriodType

fun GraphPeriodType.toUsagePeriod(): UsagePeriod = when (this) {
    GraphPeriodType.YEAR -> UsagePeriod.YEAR
    GraphPeriodType.MONTH -> UsagePeriod.MONTH
    GraphPeriodType.DAY -> UsagePeriod.DAY
    GraphPeriodType.HOUR -> UsagePeriod.HOUR
    GraphPeriodType.WEEK -> UsagePeriod.WEEK
}
