/*
 * Converts network-deserialized action feedback into either a database record keyed by a
 * caller-supplied string or a domain object. Both conversions copy every field unchanged except
 * status, which crosses enum types by name.
 */
package com.seldavan.enecoapp.shared.core.model.nba

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackNetworkModel(
    val actionId: Int? = null,
    val contextId: String? = null,
    val servingPointId: Int? = null,
    val variationId: Int? = null,
    val accountId: Int? = null,
    val timeStampActionReacted: String? = null,
    val status: StatusTypeNetworkModel? = null
)  {
    fun toDatabaseModel(uniqueKey: String): FeedbackDatabaseModel {
        return FeedbackDatabaseModel().apply {
                _id = uniqueKey
                actionId = this@FeedbackNetworkModel.actionId
                contextId = this@FeedbackNetworkModel.contextId
                servingPointId = this@FeedbackNetworkModel.servingPointId
                variationId = this@FeedbackNetworkModel.variationId
                accountId = this@FeedbackNetworkModel.accountId
                timeStampActionReacted = this@FeedbackNetworkModel.timeStampActionReacted
                // Stored as the enum constant's name string, and a null status stays null.
                status = this@FeedbackNetworkModel.status?.name
            }
    }

    fun toDomainModel(): Feedback {
        // StatusType.valueOf throws IllegalArgumentException if StatusType has no constant
        // matching status.toString().
        return Feedback(
            actionId = actionId,
            contextId = contextId,
            servingPointId = servingPointId,
            variationId = variationId,
            accountId = accountId,
            timeStampActionReacted = timeStampActionReacted,
            status = if (status != null) StatusType.valueOf(status.toString()) else null
        )
    }
}
