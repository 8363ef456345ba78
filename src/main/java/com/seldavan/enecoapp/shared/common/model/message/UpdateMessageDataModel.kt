/*
 * Picks the best-fitting update message for an app version while leaving out muted ids. The choice
 * is made again each time the mute list emits, and the result is wrapped as a CFlow.
 */
package com.seldavan.enecoapp.shared.common.model.message

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.messages.UpdateMessage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.messages.bestMatchingUpdateMessage
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.map

data class UpdateMessageDataModel(val model: AppModel) {
    fun bestMatchingUpdateMessage(
        updateMessages: List<UpdateMessage>,
        appVersion: String
    ): CFlow<UpdateMessage?> = model.messageModel.mutedMessages.map {
        // A null mute list is treated as no mutes.
        updateMessages.bestMatchingUpdateMessage(appVersion, it.orEmpty())
    }.wrap()
}
