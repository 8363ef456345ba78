/*
 * Shows and hides a view by animating its layout height over DURATION, 300 ms. expand measures the
 * view at its parent's exact width (0 when the parent is not a View) with unbounded height, grows
 * it from 0 and ends at WRAP_CONTENT. collapse shrinks it from its last measured height to 0, then
 * sets GONE.
 */
package com.seldavan.enecoapp.util

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

/**
 * Opens and closes a view by animating its height between zero and its measured height.
 */
object AnimUtil {
    private const val DURATION = 300L

    fun expand(view: View) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec((view.parent as? View)?.width ?: 0, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = view.measuredHeight
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE
        animateHeight(view, 0, targetHeight) {
            view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.requestLayout()
        }
    }

    fun collapse(view: View) {
        animateHeight(view, view.measuredHeight, 0) {
            view.visibility = View.GONE
        }
    }

    private fun animateHeight(view: View, from: Int, to: Int, onEnd: () -> Unit) {
        ValueAnimator.ofInt(from, to).apply {
            duration = DURATION
            addUpdateListener {
                view.layoutParams.height = it.animatedValue as Int
                view.requestLayout()
                // onEnd runs from the update listener, only on a frame whose fraction reaches 1,
                // so an animation stopped before that never calls it.
                if (it.animatedFraction >= 1f) onEnd()
            }
            start()
        }
    }
}
