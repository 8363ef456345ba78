/*
 * Domain-side pair of optional usage interval and aggregation.
 */
package com.seldavan.enecoapp.shared.core.model.usage

data class UsageMetadata(
    val interval: UsageInterval?,
    val aggregation: UsageAggregation?
)
