/*
 * Ends a picker gesture by flinging the offset with a decaying speed from the given velocity and
 * landing it on an item boundary. It then reports the item chosen for that final offset and resets
 * the offset to zero.
 */
package com.seldavan.enecoapp.ui.components.picker

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.exponentialDecay
import kotlin.math.abs

internal suspend fun <T> PickerSnapToItem(
    offsetAnimatable: Animatable<Float, AnimationVector1D>,
    initialVelocity: Float,
    items: List<T>,
    selectedItem: T,
    itemSize: Float,
    circular: Boolean,
    onSelectedChange: (T) -> Unit,
) {
    val result = offsetAnimatable.fling(
        initialVelocity = initialVelocity,
        animationSpec = exponentialDecay(frictionMultiplier = 20f),
        adjustTarget = { target -> nearestSnapOffset(itemSize, target) },
    )
    val finalOffset = result.endState.value

    val item = getItemIndexForOffset(
        items,
        selectedItem,
        finalOffset,
        itemSize,
        isInfinite = circular,
    )
    onSelectedChange(
        items[item],
    )
    offsetAnimatable.snapTo(0f)
}

/**
 * Rounds value to a whole multiple of itemSize. With itemSize 50, 130 has remainder 30, which is
 * nearest to 50, giving 100 + 50 = 150. For -130 the result is -150, since the remainder and the
 * truncation keep the sign.
 */
private fun nearestSnapOffset(
    itemSize: Float,
    value: Float,
): Float {
    val modulo = value % itemSize
    val snapOffsets = listOf(-itemSize, 0f, itemSize)

    return snapOffsets.minByOrNull { offset ->
        abs(offset - modulo)
    }!!.let { snappedOffset ->
        val base = (value / itemSize).toInt() * itemSize
        base + snappedOffset
    }
}
