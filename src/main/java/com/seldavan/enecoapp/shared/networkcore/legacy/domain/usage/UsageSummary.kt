/*
 * Serializable data holder that carries exactly one AggregationTotals value.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

import kotlinx.serialization.Serializable

@Serializable
data class UsageSummary(
    val aggregationTotals: AggregationTotals,
)
