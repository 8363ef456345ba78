/*
 * Holds one serializable report of how the user reacted to an action; accountId may be left out.
 */
package com.seldavan.enecoapp.shared.network.domain.nba

import kotlinx.serialization.Serializable

@Serializable
data class NbaFeedback(
    val actionId: Int,
    val contextId: String,
    val servingPointId: Int,
    val variationId: Int,
    val accountId: Int? = null,
    val timeStampActionReacted: String,
    val status: StatusType,
)
