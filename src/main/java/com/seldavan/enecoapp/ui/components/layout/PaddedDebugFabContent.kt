/*
 * Stacks the caller's content, invoked with its stored argument, above the debug floating action
 * button in one column. SpacingToken.X_4, converted to dp, separates them.
 */
package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.extensions.token.toDp

class PaddedDebugFabContent<T>(
    private val content: @Composable (T) -> Unit,
    private val argument: T,
) {
    @Composable
    operator fun invoke() {
        Column(verticalArrangement = Arrangement.spacedBy(SpacingToken.X_4.toDp())) {
            content(argument)
            BuildDebugFab()
        }
    }
}
