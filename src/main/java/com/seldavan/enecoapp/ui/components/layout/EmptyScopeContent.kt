package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Draws nothing; used where a scoped slot has no content.
object EmptyScopeContent {
    /**
     * The scope parameter only matches the slot signature; nothing is drawn.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
    }
}
