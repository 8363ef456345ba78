/*
 * Holds one serializable include flag per goal state, and each flag defaults to true when it is
 * omitted from construction or decoded input.
 */
package com.seldavan.enecoapp.shared.common.domain.goal

import kotlinx.serialization.Serializable

@Serializable
data class GoalSummaryFilter(
    val includeCancelled: Boolean = true,
    val includeObsolete: Boolean = true,
    val includeActive: Boolean = true,
    val includeCompleted: Boolean = true,
    val includeInactive: Boolean = true,
)
