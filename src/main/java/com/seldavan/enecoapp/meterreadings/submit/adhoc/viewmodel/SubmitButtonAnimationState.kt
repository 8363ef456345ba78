/*
 * Moves a ConstraintLayout guideline's guidePercent between 0.4 and 0 for the submit button. It
 * either sets an end value at once or animates to it over 400 ms with ease-in-out timing. Each
 * constant implements animate itself, and the two animated constants share setGuidePercent to
 * write each frame. No state is kept between calls, so each call starts from its own fixed start
 * value, not from where the guideline currently is.
 */
package com.seldavan.enecoapp.meterreadings.submit.adhoc.viewmodel

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

enum class SubmitButtonAnimationState {
    NORMAL {
        override fun animate(guideline: Guideline) {
            // Sets 0.4 at once, the same value EXPAND ends on.
            val layoutParams = guideline.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.guidePercent = 0.4F
            guideline.layoutParams = layoutParams
        }
    },
    EXPAND {
        override fun animate(guideline: Guideline) {
            // Each call creates its own animator, so the percent always starts at 0 even if the
            // guideline was elsewhere.
            val animator = ValueAnimator.ofFloat(0F, 0.4F)
            animator.duration = 400L
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener { animation -> setGuidePercent(guideline, animation.animatedValue as Float) }
            animator.start()
        }
    },
    COLLAPSE {
        override fun animate(guideline: Guideline) {
            // The reverse of EXPAND: ends at 0, the value EXPANDED sets without animation.
            val animator = ValueAnimator.ofFloat(0.4F, 0F)
            animator.duration = 400L
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener { animation -> setGuidePercent(guideline, animation.animatedValue as Float) }
            animator.start()
        }
    },
    EXPANDED {
        override fun animate(guideline: Guideline) {
            val layoutParams = guideline.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.guidePercent = 0F
            guideline.layoutParams = layoutParams
        }
    };

    abstract fun animate(guideline: Guideline)

    /**
     * Each animation frame writes the animated percent into the guideline's layout params.
     */
    protected fun setGuidePercent(guideline: Guideline, percent: Float) {
        val layoutParams = guideline.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.guidePercent = percent
        // Assigning the params back through the setter is what asks the guideline to lay out
        // again; changing guidePercent on the existing object alone would not move it.
        guideline.layoutParams = layoutParams
    }
}
