/*
 * Returns a composable lambda that lays out the given content in a column, with BuildDebugFab
 * beneath it.
 */
package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

internal fun DebugFabContent(
    content: @Composable () -> Unit
): @Composable () -> Unit = {
    Column {
        content()
        BuildDebugFab()
    }
}
