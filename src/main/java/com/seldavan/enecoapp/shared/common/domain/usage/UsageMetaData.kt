package com.seldavan.enecoapp.shared.common.domain.usage

import kotlinx.serialization.Serializable

/**
 * Metadata associated with usage.
 *
 * @property interval defines the period.
 * @property aggregation defines how usage is aggregated.
 */
@Serializable
data class UsageMetaData(
    val interval: String,
    val aggregation: String,
)
