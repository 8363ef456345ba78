/*
 * Wraps an inline message definition, with any type argument, as a lazy list item. The definition
 * goes unchanged to the shared inline message component for drawing.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageComponent

class InlineMessageItem(
    private val definition: InlineMessageDefinition<*>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        InlineMessageComponent(definition)
    }
}
