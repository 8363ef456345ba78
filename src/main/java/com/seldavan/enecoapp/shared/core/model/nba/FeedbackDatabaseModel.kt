/*
 * Stores one feedback entry on an action as a keyed Realm object and maps it back to Feedback,
 * copying the ids and the timestamp string and parsing status into StatusType.
 */
package com.seldavan.enecoapp.shared.core.model.nba

import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

open class FeedbackDatabaseModel : RealmObject, DatabaseModel {
    @PrimaryKey
    var _id: String? = null

    // Creation time in epoch milliseconds
    override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

    var actionId: Int? = null
    var contextId: String? = null
    var servingPointId: Int? = null
    var variationId: Int? = null
    var accountId: Int? = null
    var timeStampActionReacted: String? = null
    /**
     * Must be a StatusType constant name or null; StatusType.valueOf throws
     * IllegalArgumentException for anything else, which fails the whole conversion.
     */
    var status: String? = null

    fun toDomainModel(): Feedback = Feedback(
        actionId = actionId,
        contextId = contextId,
        servingPointId = servingPointId,
        variationId = variationId,
        accountId = accountId,
        timeStampActionReacted = timeStampActionReacted,
        status = status?.let { StatusType.valueOf(it) }
    )
}
