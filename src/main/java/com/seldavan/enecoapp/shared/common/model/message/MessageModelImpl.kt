/*
 * Tracks which message ids are muted by joining two sources: ids stored in the root model's app
 * data and a session-only set. The session-only set is cleared each time appBecameActiveFlow
 * emits. Permanent mutes replace root.data with a modified copy, so mutedMessages learns of them
 * only through root.modelData.dataFlow. The temporary mutes feed in directly through the state
 * flow.
 */
package com.seldavan.enecoapp.shared.common.model.message

import com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage
import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.model.appBecameActiveFlow
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.core.logging.error
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.InvoiceV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

data class MessageModelImpl(val root: CyriTiaAppModel, private val scope: CoroutineScope): MessageModel {

    /**
     * Holds ids muted until the app next becomes active. It is always swapped for a new set rather
     * than changed in place, so the state flow sees each change.
     */
    private val temporaryMuted = MutableStateFlow(setOf<String>())

    // Persisted mutes merged with the ones muted for the current session only
    override val mutedMessages: Flow<List<String>?> = root.modelData.dataFlow.map { it?.appData?.mutedMessages }
        .combine(temporaryMuted) { muted, temporary ->
            if (muted == null) temporary.toList()
            else {
                    val mutedSet = muted.toMutableSet()
                    for (it in temporary) {
                        mutedSet.add(it)
                    }
                    // If the merge is empty the result is null, e.g. persisted [] with no
                    // temporary ids. A null persisted list instead yields the temporary list as
                    // is, even when it is empty.
                    if (mutedSet.isNotEmpty()) mutedSet.toList() else null
                }
            }
        .distinctUntilChanged()

    init {
        scope.launch {
            // This runs in the supplied scope, so the reset only happens while that scope is
            // active.
            appBecameActiveFlow.collect {
                temporaryMuted.value = emptySet()
            }
        }
    }

    override fun temporaryMute(id: String) {
        // Adding an id that is already present gives an equal set, so the state flow does not emit
        // again.
        temporaryMuted.value = temporaryMuted.value + id
    }

    override fun mute(id: String) {
        val data = root.data

        if (data == null) {
            error("No ModelData and AppData present, ignoring updateTopicSubscription")
            return
        }
        // Going through a Set drops duplicates, so muting the same id twice stores it once.
        root.data = data.copy(appData = data.appData.copy(mutedMessages = (data.appData.mutedMessages.toSet() + id).toList()))
    }

    override fun mute(serviceMessage: ServiceMessage) {
        mute(serviceMessage.id)
    }
    override fun mute(invoice: InvoiceV2) {
        mute(invoice.muteKey)
    }
}
