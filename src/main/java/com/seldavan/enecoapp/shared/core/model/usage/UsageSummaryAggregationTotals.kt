/*
 * Groups summary totals for each product type (warmth, gas, electricity, redelivery, produced, tap
 * water and cooling) alongside total cost and budget amounts, and any of these fields may be null.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount

data class UsageSummaryAggregationTotals(
    val warmth: UsageSummaryProduct?,
    val gas: UsageSummaryProduct?,
    val electricity: UsageSummaryProduct?,
    val redelivery: UsageSummaryProduct?,
    val produced: UsageSummaryProduct?,
    val tapWater: UsageSummaryProduct?,
    val cooling: UsageSummaryProduct?,
    val totalCosts: CurrencyAmount?,
    val totalBudget: CurrencyAmount?
)
