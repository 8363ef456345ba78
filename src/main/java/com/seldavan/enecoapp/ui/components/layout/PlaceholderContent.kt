/*
 * Composes nothing inside the given box scope and serves as an empty content slot.
 */
package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object PlaceholderContent {
    @Composable
    operator fun invoke(scope: BoxScope) { }
}
