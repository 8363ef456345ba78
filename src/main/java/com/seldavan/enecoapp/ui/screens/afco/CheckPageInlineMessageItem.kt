/*
 * Shows a given inline message definition as a single lazy-list item, with no extra styling
 * applied here.
 */
package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageComponent

internal class CheckPageInlineMessageItem(
    private val definition: InlineMessageDefinition<*>
) {
    /**
     * The item is only callable inside a lazy list's item scope.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        InlineMessageComponent(
            definition = definition,
        )
    }
}
