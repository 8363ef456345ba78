/*
 * Serializable set of include flags, one for each goal status.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal

import kotlinx.serialization.Serializable

@Serializable
data class GoalSummaryFilter(
    val includeCancelled: Boolean = true,
    val includeObsolete: Boolean = true,
    val includeActive: Boolean = true,
    val includeCompleted: Boolean = true,
    val includeInactive: Boolean = true
)
