/*
 * Renders an inline message definition as one padded item of a lazy list, always in the warning
 * style. The class holds the definition and exposes invoke as an extension on LazyItemScope, so a
 * caller inside a LazyColumn item block brings an instance into scope with `with` and then calls
 * invoke.
 */
package com.seldavan.enecoapp.ui.screens.selfservice.notifications

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.InlineMessageToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

internal class InlineMessageItem<Event : AbstractEvent>(
    private val definition: InlineMessageDefinition<Event>,
) {
    @Composable
    internal fun LazyItemScope.invoke() {
        Box(
            modifier = Modifier.padding(SpacingToken.X_5.toDp()),
        ) {
            // The style is fixed to the warning token, so every message passed here is drawn as a
            // warning whatever its definition holds.
            InlineMessageComponent(
                definition = definition,
                style = InlineMessageToken.WARNING.style,
            )
        }
    }
}
