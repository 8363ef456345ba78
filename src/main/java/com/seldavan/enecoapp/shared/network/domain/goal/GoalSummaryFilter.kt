/*
 * Serializable flags choosing which goal states a summary includes; all default to true, so a
 * default instance excludes nothing.
 */
package com.seldavan.enecoapp.shared.network.domain.goal

import kotlinx.serialization.Serializable

@Serializable
data class GoalSummaryFilter(
    val includeCancelled: Boolean = true,
    val includeObsolete: Boolean = true,
    val includeActive: Boolean = true,
    val includeCompleted: Boolean = true,
    val includeInactive: Boolean = true
)
