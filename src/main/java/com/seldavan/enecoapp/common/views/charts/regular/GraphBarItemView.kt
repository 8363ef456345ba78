/*
 * Recycler row for one bar-chart column that binds a GraphRecyclerItem to a GraphBarView child and
 * a text label. update hands the item to the bar view and styles the label. It then sets the bar
 * view's height from the bar data plus any icon-carrying segments, and sets this row's width from
 * the scaled BarWidthSpec. The label text size, bar width and row width all follow the item's
 * scaleFactor.
 */
package com.seldavan.enecoapp.common.views.charts.regular

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getLayoutInflater
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.common.views.charts.regular.items.GraphRecyclerItem
import com.seldavan.enecoapp.common.views.charts.regular.items.LabelData
import com.seldavan.enecoapp.databinding.ViewGraphBarItemBinding
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownEntry
import com.seldavan.enecoapp.util.makeTransparent
import kotlin.math.max
import kotlin.math.min

class GraphBarItemView (context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet), BetterRecyclerView.ItemView<GraphRecyclerItem> {
    private val binding =
        ViewGraphBarItemBinding.inflate(context.getLayoutInflater(), this, true)

    /**
     * The declared type is the final DefaultBarWidthSpecifier class, so only instances of that
     * class can be assigned here.
     */
    var barWidthSpecifier: DefaultBarWidthSpecifier = DefaultBarWidthSpecifier()

    /**
     * Sizes are in sp and serve as the upper and lower bounds in getScaledTextSize.
     */
    private val defaultTextSize =  16f
    private val minTextSize = 9f
    private val lineHeight = resources.getDimensionPixelSize(R.dimen.usage_scale_line_height)

    /**
     * Clipping is turned off so children can draw past this view's bounds and padding without
     * being cut off.
     */
    init {
        clipChildren = false
        clipToPadding = false
    }

    /**
     * For example, scaleFactor 1.5 gives 16, 0.6 gives 6.4 which is raised to 9, and 3 gives 32
     * which is capped at 16, so text never grows past the default.
     */
    private fun getScaledTextSize(scaleFactor: Float): Float {
        // scaled default size, kept between the minimum and the default size
        val adjustedScaleFactor = scaleFactor / 1.5f
        return max(minTextSize, min(defaultTextSize, adjustedScaleFactor * defaultTextSize))
    }

    private fun renderLabel(labelData: LabelData, scaleFactor: Float) {
        binding.label.text = labelData.getText(scaleFactor)
        labelData.style.let {
            // The REGULER style gets the colour at 80% opacity with the medium font, and any other
            // style gets the full colour with the bold font.
            if (it == LabelData.LabelStyle.REGULER) {
                binding.label.setTextColor(labelData.color.makeTransparent(0.8f))
                binding.label.typeface = ResourcesCompat.getFont(context, R.font.primary_app_font_medium)
            } else {
                binding.label.setTextColor(labelData.color)
                binding.label.typeface = ResourcesCompat.getFont(context, R.font.primary_app_font_bold)
            }
        }
        binding.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, getScaledTextSize(scaleFactor))
    }

    override fun update(item: GraphRecyclerItem, position: Int?) {
        binding.graphBar.item = item
        (item.data as? BreakdownEntry)?.let {
            if (it.month == 7) {
                println("dfhjskfhsdk")
            }
        }

        renderLabel(item.labelData, item.scaleFactor)
        // Starts from the tallest value reported by the bar data, before any icon room is added.
        binding.graphBar.barHeight = item.barData.getMaxHeight()
        // Sums the heights of every icon segment across all bars, so segments of 20 and 30 add 50;
        // with no icon segments the result is null and the height stays unchanged.
        val iconHeight = item.barData.bars
            .flatMap { it.segments }
            .filter { it.icon != null }
            .takeIf { it.isNotEmpty() }
            ?.map { it.height }
            ?.reduce { acc, height -> acc + height }

        iconHeight?.let {
            binding.graphBar.barHeight = binding.graphBar.barHeight + it
        }

        val barWidthSpec = barWidthSpecifier.getBarWidth(item)
        binding.graphBar.barWidth = barWidthSpec.barWidth

        // Any layout params already set by the parent are reused, and fresh MATCH_PARENT params
        // are created only when none exist; in both cases just the width is replaced.
        val params = layoutParams ?: RelativeLayout.LayoutParams(
          LayoutParams.MATCH_PARENT,
          LayoutParams.MATCH_PARENT
        )


        params.width = barWidthSpec.viewWidth
        layoutParams = params
    }
}
