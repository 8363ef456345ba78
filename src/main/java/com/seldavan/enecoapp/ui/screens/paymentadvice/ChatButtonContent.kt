/*
 * Renders a chat button by passing its definition unchanged to ChatButtonComponent, adding no
 * layout or styling of its own.
 */
package com.seldavan.enecoapp.ui.screens.paymentadvice

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.ChatButtonDefinition
import com.seldavan.enecoapp.ui.components.button.ChatButtonComponent

object ChatButtonContent {
    @Composable
    operator fun invoke(chatButtonProperties: ChatButtonDefinition<*>) {
        ChatButtonComponent(
            properties = chatButtonProperties
        )
    }
}
