package com.seldavan.enecoapp.shared.common.model.chat

import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.domain.chat.ChatState

/**
 * Keeps the customer-care chat state of the selected account.
 */
interface ChatModel {
    fun setChatState(state: String, typeString: String)

    fun clearChatState()
}

/**
 * The chat state of the selected account, or null when no account is selected or it has no chat.
 */
fun ModelData.getChatState(): ChatState? = selectedAccountData?.chatState
