/*
 * Binds one data value to a content lambda so it can later be invoked with only a
 * BoxWithConstraints scope, which then receives that value.
 */
package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable

class BoxWithConstraintsContent<T>(
    private val content: @Composable BoxWithConstraintsScope.(T) -> Unit,
    private val data: T,
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        content.invoke(scope, data)
    }
}
