package app.ui.guideline

import android.animation.ValueAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

/**
 * GuidelineAnimator is used to animate a [Guideline] view.
 * It needs to be set on a [ValueAnimator.addUpdateListener].
 *
 * @param guideline Underlying [View] of the [Guideline]. Its _guidePercent_ is set to the animated value
 * on every update.
 * @param kind Type of animation. Every kind performs the same update.
 */
class GuidelineAnimator(val guideline: Guideline, val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val layoutParams = guideline.layoutParams as ConstraintLayout.LayoutParams
                // animatedValue must be a Float, so build the animator with ValueAnimator.ofFloat;
                // other value types throw ClassCastException here.
                layoutParams.guidePercent = animator.animatedValue as Float
                // Reassigning the params requests a new layout; changing guidePercent alone would
                // not move the guideline.
                guideline.layoutParams = layoutParams
            }

            else -> {
                val layoutParams = guideline.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.guidePercent = animator.animatedValue as Float
                guideline.layoutParams = layoutParams
            }
        }
    }
}
