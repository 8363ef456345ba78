/*
 * Fade and scale helpers for a view; both last 275 ms unless animateAlpha is given another
 * duration.
 */
package com.seldavan.enecoapp.home.usagewidget.transitions

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AlphaAnimation

fun animateAlpha(
    target: View,
    startAlpha: Float,
    endAlpha: Float,
    duration: Long = 275L
) {
    // AlphaAnimation multiplies with the view's own alpha, so resetting alpha to 1 lets the
    // animation alone set the visible opacity; fillAfter keeps endAlpha showing afterwards.
    target.alpha = 1f
    AlphaAnimation(startAlpha, endAlpha).apply {
        this.duration = duration
        fillAfter = true
    }.apply { target.startAnimation(this) }
}

fun animateScale(
    target: View,
    startValue: Float,
    endValue: Float,
    delay: Long
) {
    ValueAnimator.ofFloat(startValue, endValue)
        .apply {
            duration = 275L
            startDelay = delay
            addUpdateListener {
                target.scaleX = it.animatedValue as Float
                target.scaleY = it.animatedValue as Float
            }
            start()
        }
}
