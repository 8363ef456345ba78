/*
 * Turns horizontal drag deltas into a bounded scroll offset for a row of equal-width items.
 * composeScrollModifier builds a scrollable whose state hands each delta to clampScrollDelta. That
 * method trims the delta so the offset stays within [-boundary, 0], stores the offset inside the
 * current item in scroll.extraOffset and reports the item index through onIndexChanged. It reads
 * scroll.currentOffset but never writes it. The delta it returns is the part consumed, so the
 * scrollable state passes the rest to the overscroll effect.
 */
package com.seldavan.enecoapp.ui.canvas

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.core.logging.debug

class CanvasScrollModifier(
    private val scroll: DataScroll<*>,
    private val boundary: Float,
    private val itemSize: Float,
    private val items: List<Any>,
    private val onIndexChanged: (Int) -> Unit,
    private val flingBehavior: OverscrollEffect
) {

    @Composable
    fun Modifier.composeScrollModifier(): Modifier {
        // Keying on every input rebuilds the lambda when any of them changes, so the scroll state
        // never clamps with an old boundary or item list.
        val consumeScrollDelta = remember(scroll, boundary, itemSize, items, onIndexChanged) {
            { delta: Float ->
                clampScrollDelta(
                    scroll = scroll,
                    boundary = boundary,
                    itemSize = itemSize,
                    items = items,
                    onIndexChanged = onIndexChanged,
                    delta = delta
                )
            }
        }
        return scrollable(
            state = rememberScrollableState(
                consumeScrollDelta = consumeScrollDelta
            ),
            orientation = Orientation.Horizontal,
            overscrollEffect = flingBehavior
        )
    }

    companion object {
        /**
         * Keeps the scroll offset within [-boundary, 0], stores the remainder as extra offset
         * and reports the index of the item at the new offset.
         */
        private fun clampScrollDelta(
            scroll: DataScroll<*>,
            boundary: Float,
            itemSize: Float,
            items: List<Any>,
            onIndexChanged: (Int) -> Unit,
            delta: Float
        ): Float {
            val currentOffset = scroll.currentOffset
            // A zero delta or a negative boundary consumes nothing and returns zero.
            if (delta == 0f || boundary < 0f) return 0f

            val newOffset = currentOffset + delta

            val remappedDelta = when {
                // Past the start edge only the part up to zero is consumed: currentOffset -10 and
                // delta 30 give newOffset 20, remappedDelta 10 and a final offset of 0.
                newOffset > 0f -> delta - newOffset
                // Past the end edge the delta stops at -boundary: boundary 100, currentOffset -90
                // and delta -30 give newOffset -120 and remappedDelta -10, ending at -100.
                newOffset < -boundary -> -boundary - newOffset + delta
                else -> delta
            }

            val newOffsetCoerced = currentOffset + remappedDelta
            // The offset is negated and divided by the item size, and toInt truncates toward zero:
            // offset -250 with itemSize 100 gives index 2.
            val index = ((-1 * newOffsetCoerced) / itemSize).toInt()
            // Keeps the index within the item list; with an empty list any non-negative index
            // becomes -1.
            val indexCoerced = when {
                index < 0 -> 0
                index >= items.size -> items.size - 1
                else -> index
            }

            debug(
                "index: $index | delta: $delta | newOffset: $newOffset | currentOffset: $currentOffset | updatedOffset: $newOffsetCoerced"
            )

            // Kotlin's % keeps the sign of the dividend, so the result lies in (-itemSize, 0]:
            // -250 % 100 gives -50.
            scroll.extraOffset = newOffsetCoerced % itemSize

            onIndexChanged(indexCoerced)

            return remappedDelta
        }
    }
}
