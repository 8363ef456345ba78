/*
 * Holds per-category usage totals for a period and turns them into a UsagePeriodTotals whose grand
 * total is summed from the category costs.
 */
package com.seldavan.enecoapp.shared.common.domain.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlinx.serialization.Serializable

@Serializable
data class AggregationTotals(
    val warmth: UsageAggregationTotals? = null,
    val gas: UsageAggregationTotals? = null,
    val electricity: UsageAggregationTotals? = null,
    val redelivery: UsageAggregationTotals? = null,
    val produced: UsageAggregationTotals? = null,
    val tapWater: UsageAggregationTotals? = null,
    val totalCosts: CurrencyAmount? = null,
) {
    /**
     * Adds the VAT-inclusive costs of warmth, gas, electricity, tap water and redelivery, skipping
     * null ones; produced is left out, and with all absent the result is CurrencyAmount(0).
     */
    private fun calculateTotal(): CurrencyAmount = listOf(warmth, gas, electricity, tapWater, redelivery)
        .mapNotNull { it?.totalCostInclVat }
        .fold(CurrencyAmount(0)) { acc, value -> acc + value }

    /**
     * Redelivery's cost is passed on as provision.
     */
    fun asUsagePeriodTotals() = UsagePeriodTotals(
        totalIncludingVat = calculateTotal(),
        electricityCosts = electricity?.totalCostInclVat,
        gasCosts = gas?.totalCostInclVat,
        hotWaterCosts = tapWater?.totalCostInclVat,
        provision = redelivery?.totalCostInclVat,
        warmthCosts = warmth?.totalCostInclVat,
        produced = produced?.totalCostInclVat,
    )
}
