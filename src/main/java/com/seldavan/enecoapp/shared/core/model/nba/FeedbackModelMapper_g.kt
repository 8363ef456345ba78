/*
 * Maps a Feedback to a FeedbackNetworkModel field by field. A null status stays null; any other
 * status is mapped through its own toNetworkModel.
 */
package com.seldavan.enecoapp.shared.core.model.nba

fun Feedback.toNetworkModel() : FeedbackNetworkModel {
    return FeedbackNetworkModel(
        actionId = actionId,
        contextId = contextId,
        servingPointId = servingPointId,
        variationId = variationId,
        accountId = accountId,
        timeStampActionReacted = timeStampActionReacted,
        status = status?.let { status-> status.toNetworkModel() }
    )
}
