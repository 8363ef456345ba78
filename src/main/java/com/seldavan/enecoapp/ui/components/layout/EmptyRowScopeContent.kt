package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Draws nothing; used where a scoped slot has no content.
object EmptyRowScopeContent {
    /**
     * The scope parameter is unused; it is kept only so the slot's type matches.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
    }
}
