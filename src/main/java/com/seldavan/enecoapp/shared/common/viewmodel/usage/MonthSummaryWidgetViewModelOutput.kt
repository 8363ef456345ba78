/*
 * Holds the values the month summary widget displays: total cost, budget, month, progress, today's
 * position and a positive flag.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage

import com.seldavan.enecoapp.shared.common.util.AttributedText

data class MonthSummaryWidgetViewModelOutput(
    val totalCost: AttributedText,
    val budget: String,
    val month: String,
    val progress: Double,
    val todayPosition: Double?,
    val isPositive: Boolean
)
