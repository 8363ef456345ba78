/*
 * Exposes the Intercom readiness state, the unread conversation count and an action that opens the
 * inbox.
 */
package com.seldavan.enecoapp.shared.common.model.intercom

import kotlinx.coroutines.flow.StateFlow

interface IntercomModel{

    fun state(): StateFlow<State>

    fun unreadConversationCountFlow(): StateFlow<Int>

    fun openInbox()

    enum class State {
        IDLE,
        READY
    }
}
