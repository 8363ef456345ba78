/*
 * Renders a markdown text definition by passing it unchanged to MarkdownTextV2Component and adding
 * nothing, so it draws exactly as MarkdownTextContent does.
 */
package com.seldavan.enecoapp.ui.screens.paymentadvice

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.ui.components.text.MarkdownTextV2Component

object MarkdownTextCopyContent {
    @Composable
    operator fun invoke(definition: MarkdownTextDefinition) {
        MarkdownTextV2Component(
            definition = definition
        )
    }
}
