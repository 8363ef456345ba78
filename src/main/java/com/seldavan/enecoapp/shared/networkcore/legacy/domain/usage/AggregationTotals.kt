/*
 * Holds optional per-utility usage totals read through kotlinx.serialization and converts them to
 * UsagePeriodTotals, whose overall figure is recomputed from per-utility costs including VAT
 * instead of being taken from totalCosts.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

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
    // Sums the costs of warmth, gas, electricity, tap water and redelivery; produced is not included.
    private fun calculateTotal(): CurrencyAmount {
        val totalCosts = listOf(warmth, gas, electricity, tapWater, redelivery)
            .mapNotNull { it?.totalCostInclVat }
        return totalCosts.fold(CurrencyAmount(0)) { acc, cur -> acc + cur }
    }

    /**
     * The produced cost is passed along even though the computed total leaves it out.
     */
    fun asUsagePeriodTotals(): UsagePeriodTotals =
        UsagePeriodTotals(
            calculateTotal(),
            electricity?.totalCostInclVat,
            gas?.totalCostInclVat,
            tapWater?.totalCostInclVat,
            redelivery?.totalCostInclVat,
            warmth?.totalCostInclVat,
            produced?.totalCostInclVat
        )
}
