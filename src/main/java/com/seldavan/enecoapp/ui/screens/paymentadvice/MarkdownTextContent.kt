/*
 * Renders a markdown text definition by passing it unchanged to MarkdownTextV2Component.
 * MarkdownTextCopyContent has the same body and draws identically.
 */
package com.seldavan.enecoapp.ui.screens.paymentadvice

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.ui.components.text.MarkdownTextV2Component

object MarkdownTextContent {
    @Composable
    operator fun invoke(definition: MarkdownTextDefinition) {
        MarkdownTextV2Component(
            definition = definition
        )
    }
}
