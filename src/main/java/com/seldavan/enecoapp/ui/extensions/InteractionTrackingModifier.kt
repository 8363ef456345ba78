/*
 * Attaches a pointer-input handler that uses observeState to report each gesture's down,
 * cancellation and release through the three stored callbacks.
 */
package com.seldavan.enecoapp.ui.extensions

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

class InteractionTrackingModifier(
    val onDown: (Float) -> Unit,
    val onCancel: (Float) -> Unit,
    val onUp: (Float) -> Unit,
) {
    @Composable
    fun compose(modifier: Modifier): Modifier {
        val interactionSource = remember { MutableInteractionSource() }
        // The remembered source keeps the key stable, so recomposition does not restart the
        // handler.
        return modifier.pointerInput(interactionSource) {
            observeState(onDown, onCancel, onUp)
        }
    }
}
