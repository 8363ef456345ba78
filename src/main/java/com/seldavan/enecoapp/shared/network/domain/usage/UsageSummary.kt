/*
 * Serializable holder for one AggregationTotals value, read through kotlinx.serialization.
 */
package com.seldavan.enecoapp.shared.network.domain.usage

import kotlinx.serialization.Serializable

@Serializable
data class UsageSummary(
    val aggregationTotals: AggregationTotals
)
