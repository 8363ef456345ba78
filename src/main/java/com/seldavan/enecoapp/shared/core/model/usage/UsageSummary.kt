/*
 * Wraps a usage summary whose aggregation totals may be null.
 */
package com.seldavan.enecoapp.shared.core.model.usage

data class UsageSummary(
    val aggregationTotals: UsageSummaryAggregationTotals?
)
