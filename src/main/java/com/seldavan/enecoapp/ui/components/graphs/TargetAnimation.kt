/*
 * Wraps one animate-to-target call so it can be invoked as a suspending function.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Animates [animatable] to [target].
 */
 class TargetAnimation(private val animatable: Animatable<Float, AnimationVector1D>, private val target: Float) {
    suspend operator fun invoke() {
        // Suspends until the value reaches target.
        animatable.animateTo(target)
    }
 }
