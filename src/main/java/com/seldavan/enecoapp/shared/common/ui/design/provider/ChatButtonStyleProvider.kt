package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.ChatButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ChatButtonToken

/**
 * The Chat Buttons provider is responsible for returning the correct design token, satisfying all design truth
 * based on the [ChatButtonToken] input.
 */
interface ChatButtonStyleProvider {

    /*
    * Returns the chat button style based on the [ChatButtonToken].
    */
    fun style(token: ChatButtonToken): ChatButtonDefinition.Style
}
