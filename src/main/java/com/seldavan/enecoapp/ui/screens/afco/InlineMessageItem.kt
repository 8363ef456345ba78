/*
 * Wraps an inline message definition for a lazy list. Its invoke is an extension on LazyItemScope,
 * so it can only be called from inside a lazy item's content.
 */
package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageComponent

class InlineMessageItem(
    private val definition: InlineMessageDefinition<*>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        InlineMessageComponent(definition)
    }
}
