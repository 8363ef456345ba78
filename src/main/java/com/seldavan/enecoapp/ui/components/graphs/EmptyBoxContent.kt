package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Empty content slot.
 */
internal object EmptyBoxContent {
    /**
     * Used where a Box content slot is required but nothing should be shown.
     */
    @Composable
    operator fun BoxScope.invoke() {
        // Intentionally renders nothing.
    }
}
