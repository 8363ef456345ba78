/*
 * Wraps one animateTo call as a suspend invokable, so the target is fixed now and the animation
 * runs later in a coroutine.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Animates the given [Animatable] to [toTarget].
 */
internal class ValueAnimationJobFirst(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val toTarget: Float,
) {
    /**
     * Suspends until the animation ends or is cancelled.
     */
    suspend operator fun invoke() {
        animatable.animateTo(toTarget)
    }
}
