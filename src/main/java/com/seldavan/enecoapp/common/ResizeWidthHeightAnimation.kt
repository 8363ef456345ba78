package com.seldavan.enecoapp.common

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Transformation

/**
 * This class will allow to do your own custom animation on view. You need to specify start/end width/height
 * and the duration of animation.
 * A dimension whose start and end are equal is set directly when the animation is created.
 */
class ResizeWidthHeightAnimation(
    private val view: View,
    private val startWidth: Int = view.width,
    private val endWidth: Int = view.width,
    private val startHeight: Int = view.height,
    private val endHeight: Int = view.height,
    animationDuration: Long = 400L,
) : Animation() {
    init {
        interpolator = DecelerateInterpolator()
        duration = animationDuration

        // Dimensions that do not change are applied once here. applyTransformation then only
        // writes the ones that vary.
        val layoutParams = view.layoutParams
        if (endWidth == startWidth) {
            layoutParams.width = endWidth
        }
        if (endHeight == startHeight) {
            layoutParams.height = endHeight
        }
        view.layoutParams = layoutParams
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val newWidth: Int
        val newHeight: Int

        val layoutParams = view.layoutParams
        if (startWidth != endWidth) {
            // This is a linear step truncated toward zero. With start 100 and end 300 at 0.25, the
            // width is 150.
            newWidth = startWidth + ((endWidth - startWidth) * interpolatedTime).toInt()
            layoutParams.width = newWidth
        }

        if (startHeight != endHeight) {
            newHeight = startHeight + ((endHeight - startHeight) * interpolatedTime).toInt()
            layoutParams.height = newHeight
        }

        // Reassigning layoutParams makes the view pick up the new size on its next layout pass.
        view.layoutParams = layoutParams
    }

    override fun willChangeBounds(): Boolean {
        return true
    }


}
