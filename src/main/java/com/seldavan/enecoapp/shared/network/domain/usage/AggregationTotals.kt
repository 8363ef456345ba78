/*
 * Holds optional per-category usage totals from a serializable payload and converts them into a
 * UsagePeriodTotals of incl.-VAT costs, with the overall total recomputed from the categories.
 */
package com.seldavan.enecoapp.shared.network.domain.usage

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount

import kotlinx.serialization.Serializable

@Serializable
data class AggregationTotals(
    val warmth: UsageAggregationTotals? = null,
    val gas: UsageAggregationTotals? = null,
    val electricity: UsageAggregationTotals? = null,
    val redelivery: UsageAggregationTotals? = null,
    val produced: UsageAggregationTotals? = null,
    val tapWater: UsageAggregationTotals? = null,
    val totalCosts: CurrencyAmount? = null
) {
    // Sums the incl. VAT costs of all totals except "produced".
    private fun calculateTotal(): CurrencyAmount = listOf(
        warmth, gas, electricity, tapWater, redelivery
    ).mapNotNull {
        // Missing categories and categories without a cost are dropped; if none remain, the fold
        // returns CurrencyAmount(0L), so totalCosts is never null.
        it?.totalCostInclVat
    }.fold(CurrencyAmount(0L)) { acc, amount ->
        acc + amount
    }

    /**
     * The stored totalCosts field is not used here; redelivery fills electricityProductionCosts
     * and produced fills gasProductionCosts.
     */
    fun asUsagePeriodTotals() = UsagePeriodTotals(
        totalCosts = calculateTotal(),
        electricityCosts = electricity?.totalCostInclVat,
        gasCosts = gas?.totalCostInclVat,
        tapWaterCosts = tapWater?.totalCostInclVat,
        electricityProductionCosts = redelivery?.totalCostInclVat,
        heatingCosts = warmth?.totalCostInclVat,
        gasProductionCosts = produced?.totalCostInclVat,
    )

}
