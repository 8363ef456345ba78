package com.seldavan.enecoapp.common

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Transformation

/**
 * A custom animation that animates a view's gradient background between two pairs of colors.
 * A new [GradientDrawable] instance is created on every animation step and
 * set as the background for the provided [View].
 */
class DrawableColorGradientAnimation(
    private val view: View,
    private val startColorOne: Int = Color.WHITE,
    private val startColorTwo: Int = Color.WHITE,
    private val endColorOne: Int = Color.BLACK,
    private val endColorTwo: Int = Color.BLACK,
    private val cornerRadius: Float,
    animationDuration: Long = 400L,
) : Animation() {

    // To handle color interpolation
    private val evaluator = ArgbEvaluator()

    init {
        interpolator = DecelerateInterpolator()
        duration = animationDuration
    }

    /**
     * The first gradient stop moves from startColorOne to startColorTwo, and the second from
     * endColorOne to endColorTwo. At interpolatedTime 0.5, for example, each stop is the ARGB
     * midpoint of its pair.
     */
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // The colors given here are replaced just below, so only the orientation and the instance
        // matter.
        val backgroundDrawable =
            GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(startColorOne, endColorOne))
        backgroundDrawable.cornerRadius = cornerRadius
        backgroundDrawable.colors = intArrayOf(
            evaluator.evaluate(
                interpolatedTime,
                startColorOne,
                startColorTwo
            ) as Int,
            evaluator.evaluate(
                interpolatedTime,
                endColorOne,
                endColorTwo
            ) as Int
        )
        // Setting a new background on every frame makes the view redraw with the current colors.
        view.run { background = backgroundDrawable }
    }

    /**
     * Declares that this animation alters the view's bounds.
     */
    override fun willChangeBounds(): Boolean {
        return true
    }
}
