package com.seldavan.enecoapp.shared.common.model.chat

/**
 * Keeps the customer-care chat state of the selected account.
 */
interface ChatModel {
    fun setChatState(state: String, typeString: String)

    fun clearChatState()
}
