/*
 * Records and clears the selected account's chat state by passing copy-based updates of
 * AccountData to root.modifyAccountData.
 */
package com.seldavan.enecoapp.shared.common.model.chat

import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.domain.cache.DatetimeNowProvider
import com.seldavan.enecoapp.shared.common.domain.chat.ChatState
import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel

class ChatModelImpl(
    val root: CyriTiaAppModel,
    val datetimeNowProvider: DatetimeNowProvider = DatetimeNowProvider()
) : ChatModel {
    /**
     * Each call builds a whole new ChatState, so sessionStart is reset to
     * datetimeNowProvider.now() even when state and type equal the previous values.
     */
    override fun setChatState(state: String, typeString: String) =
        root.modifyAccountData { accountData: AccountData ->
            accountData.copy(
                chatState = ChatState(
                    state = state,
                    sessionStart = datetimeNowProvider.now(),
                    type = typeString
                )
            )
        }

    override fun clearChatState() =
        root.modifyAccountData { accountData: AccountData -> accountData.copy(chatState = null) }
}
