/*
 * Composes a markdown text definition as a single lazy list item through MarkdownTextV2Component.
 * The definition is held unchanged and passed on each time Content composes.
 */
package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.ui.components.text.MarkdownTextV2Component

class MarkdownTextItem(val definition: MarkdownTextDefinition) {

    @Composable
    fun LazyItemScope.Content() {
        MarkdownTextV2Component(definition)
    }
}
