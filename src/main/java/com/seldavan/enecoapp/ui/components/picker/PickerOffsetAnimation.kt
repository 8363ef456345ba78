/*
 * Moves the offset by delta at once, with no animation: an offset of 12 and a delta of -5 snap to
 * 7.
 */
package com.seldavan.enecoapp.ui.components.picker

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun PickerOffsetAnimation(
    offset: Animatable<Float, AnimationVector1D>,
    delta: Float,
) {
    val targetValue = offset.value + delta
    offset.snapTo(targetValue)
}
