/*
 * Kotlin helpers for view animations. addListener builds one AnimationListener from three optional
 * lambdas, each defaulting to a no-op, and installs it, replacing any earlier listener; the +=
 * operator adds an animation to an AnimationSet.
 */
package com.seldavan.enecoapp.common.extensions

import android.view.animation.Animation
import android.view.animation.AnimationSet

inline fun Animation.addListener(
    noinline onEnd: (Animation) -> Unit = {},
    noinline onStart: (Animation) -> Unit = {},
    noinline onRepeat: (Animation) -> Unit = {},
) {
    val listener = object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation) {
            onRepeat(animation)
        }

        override fun onAnimationEnd(animation: Animation) {
            onEnd(animation)
        }

        override fun onAnimationStart(animation: Animation) {
            onStart(animation)
        }
    }
    this.setAnimationListener(listener)
}

operator fun AnimationSet.plusAssign(animation: Animation)
{
    addAnimation(animation)
}
