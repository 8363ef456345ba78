package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Feeds horizontal drag gestures into the shared [progress].
 */
class GestureProgressCollector(private val progress: MutableFloatState) {
    /**
     * Progress holds a raw horizontal pixel position, not a normalized fraction.
     */
    companion object {
        /** Sets progress to the horizontal position of [original]. */
        fun setProgressFromValue(progress: MutableFloatState, original: Offset) {
            // At drag start, progress jumps to the touch x, so a drag starting at x = 120 sets it
            // to 120.
            progress.floatValue = original.x
        }

        /** Consumes [change] and adds the horizontal drag delta to progress. */
        fun addProgressDelta(progress: MutableFloatState, change: PointerInputChange, deltaWidthFromData: Float) {
            // The change is consumed so that parent handlers do not also act on the same drag.
            change.consume()
            // No clamping is applied, so progress can go negative or past the width.
            progress.floatValue = progress.floatValue + deltaWidthFromData
        }
    }

    /** Collects horizontal drags and keeps [progress] synchronized with them. */
    suspend fun collect(scope: PointerInputScope) =
        scope.detectHorizontalDragGestures(
            onDragStart = { offset -> setProgressFromValue(progress, offset) },
            onHorizontalDrag = { change, dragAmount -> addProgressDelta(progress, change, dragAmount) },
        )
}
