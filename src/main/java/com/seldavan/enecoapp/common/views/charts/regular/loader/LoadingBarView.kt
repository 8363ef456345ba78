/*
 * Shows a pulsing placeholder bar while chart data loads. update stores the item, tints the bar
 * and starts an infinite reversing animator whose values become the bar's layout height.
 * onAttachedToWindow restarts the animation for the stored item, and onDetached cancels it. Bar
 * heights are scaled to chartHeight minus the label height.
 */
package com.seldavan.enecoapp.common.views.charts.regular.loader

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.common.views.charts.regular.items.GraphRecyclerItem
import com.seldavan.enecoapp.databinding.ViewUsageLoadingBarBinding

class LoadingBarView(context: Context, private val chartHeight: Int) : FrameLayout(context),
    BetterRecyclerView.ItemView<GraphRecyclerItem> {

    private val binding: ViewUsageLoadingBarBinding =
        ViewUsageLoadingBarBinding.inflate(context.layoutInflater, this, true)

    private val labelHeight: Int

    private var item: GraphRecyclerItem? = null

    private var barAnimator: ValueAnimator? = null

    init {
        clipChildren = false
        clipToPadding = false

        labelHeight = resources.getDimensionPixelSize(R.dimen.usage_bar_label_height)
    }

    /**
     * For example, chartHeight 300, label 40, value 21 and max 42 give 260 * 21 / 42 = 130. A zero
     * max returns 0 before the division.
     */
    private fun calculateBarHeight(value: Long, maxValue: Long): Int {
        if (maxValue == 0L) return 0
        return ((chartHeight - labelHeight).toDouble() * value / maxValue).toInt()
    }

    private fun startAndLoopBarAnimation(item: GraphRecyclerItem) {
        val value = item.loadingBarData?.maxLoadingValue ?: 0L
        val loadingValue = item.loadingBarData?.startLoadingValue ?: 0L

        // The animation swings between the height for value 2 and the full available height.
        val startHeight = calculateBarHeight(2, value)
        val endHeight = calculateBarHeight(value, value)

        // Any earlier animator is cancelled so that only one animator writes the bar height.
        barAnimator?.cancel()
        barAnimator = ValueAnimator.ofInt(startHeight, endHeight).apply {
            duration = BAR_ANIMATION_DURATION
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
            // This offsets the starting phase by the start loading value; with max 42 it gives
            // 1/14 per unit, so a value of 7 starts at fraction 0.5. The step is skipped when the
            // max is below 3.
            if (value / 3 != 0L) setCurrentFraction((1f / (value / 3)) * loadingValue)
            addUpdateListener { updateBarHeight(it) }
            start()
        }
    }

    private fun updateBarHeight(animator: ValueAnimator) {
        binding.bar.apply {
            // Reassigning layoutParams makes the view lay out again at the new height.
            layoutParams = layoutParams.apply {
                height = animator.animatedValue as Int
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        item?.let { startAndLoopBarAnimation(it) }
    }

    override fun onDetached() {
        // The item is kept, so a later reattach can start the loop again.
        binding.bar.clearAnimation()
        barAnimator?.cancel()
    }

    override fun update(item: GraphRecyclerItem, position: Int?) {
        this.item = item

        (binding.bar.background as GradientDrawable).setColor(
            item.loadingBarData?.color ?: getColor(R.color.commodity_total_bar)
        )

        // Each update restarts the animator.
        startAndLoopBarAnimation(item)
    }

    companion object {
        private const val BAR_ANIMATION_DURATION: Long = 1300
    }
}
