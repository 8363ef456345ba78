/*
 * Holds per-product usage totals plus total costs and budget as decoded from the network, and
 * converts them into a database model or a domain model. Each field goes through its own
 * converter, and nulls pass through unchanged.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountNetworkModel
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload missing any of these keys still decodes.
 */
@Serializable
data class UsageSummaryAggregationTotalsNetworkModel(
    val warmth: UsageSummaryProductNetworkModel? = null,
    val gas: UsageSummaryProductNetworkModel? = null,
    val electricity: UsageSummaryProductNetworkModel? = null,
    val redelivery: UsageSummaryProductNetworkModel? = null,
    val produced: UsageSummaryProductNetworkModel? = null,
    val tapWater: UsageSummaryProductNetworkModel? = null,
    val cooling: UsageSummaryProductNetworkModel? = null,
    val totalCosts: CurrencyAmountNetworkModel? = null,
    val totalBudget: CurrencyAmountNetworkModel? = null
) {
    fun toDatabaseModel(): UsageSummaryAggregationTotalsDatabaseModel {
        // The database model starts empty and is then filled through its mutable properties; a
        // null network value leaves its property null.
        return UsageSummaryAggregationTotalsDatabaseModel().also {
            it.warmth = warmth?.toDatabaseModel()
            it.gas = gas?.toDatabaseModel()
            it.electricity = electricity?.toDatabaseModel()
            it.redelivery = redelivery?.toDatabaseModel()
            it.produced = produced?.toDatabaseModel()
            it.tapWater = tapWater?.toDatabaseModel()
            it.cooling = cooling?.toDatabaseModel()
            it.totalCosts = totalCosts?.toDatabaseModel()
            it.totalBudget = totalBudget?.toDatabaseModel()
        }
    }

    /**
     * This converter passes all nine values by name to the constructor, so a new field needs
     * adding here and above.
     */
    fun toDomainModel(): UsageSummaryAggregationTotals {
        return UsageSummaryAggregationTotals(
            warmth = warmth?.toDomainModel(),
            gas = gas?.toDomainModel(),
            electricity = electricity?.toDomainModel(),
            redelivery = redelivery?.toDomainModel(),
            produced = produced?.toDomainModel(),
            tapWater = tapWater?.toDomainModel(),
            cooling = cooling?.toDomainModel(),
            totalCosts = totalCosts?.toDomainModel(),
            totalBudget = totalBudget?.toDomainModel()
        )
    }
}
