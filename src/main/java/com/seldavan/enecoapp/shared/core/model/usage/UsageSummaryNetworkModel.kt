/*
 * Holds a serialized usage summary and maps it to domain or database form; absent totals stay
 * null.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import kotlinx.serialization.Serializable

@Serializable
data class UsageSummaryNetworkModel(
    val aggregationTotals: UsageSummaryAggregationTotalsNetworkModel? = null
) {
    fun toDomainModel(): UsageSummary {
        return UsageSummary(
            aggregationTotals = aggregationTotals?.toDomainModel(),
        )
    }

    fun toDatabaseModel(): UsageSummaryDatabaseModel {
        return UsageSummaryDatabaseModel().apply {
            // Qualified this reads the network field, not the database model's own.
            aggregationTotals = this@UsageSummaryNetworkModel.aggregationTotals?.toDatabaseModel()
        }
    }
}
