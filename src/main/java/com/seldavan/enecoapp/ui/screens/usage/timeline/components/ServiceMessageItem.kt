/*
 * Adapts a service-message target into a lazy-list item. Invoking the instance composes the
 * service-message screen component for that target, padded on start, top and end but not bottom.
 */
package com.seldavan.enecoapp.ui.screens.usage.timeline.components

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.extensions.token.toDp as spacingOf

internal class ServiceMessageItem(
    private val target: ServiceMessage.Target,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The fully qualified name is needed because the imported domain ServiceMessage has the
        // same simple name and would otherwise be resolved here instead.
        com.seldavan.enecoapp.ui.screens.servicemessage.ServiceMessage(
            target = target,
            modifier =
                Modifier.padding(
                    start = SpacingToken.X_5.spacingOf(),
                    top = SpacingToken.X_5.spacingOf(),
                    end = SpacingToken.X_5.spacingOf(),
                ),
        )
    }
}
