package com.seldavan.enecoapp.common.views.charts.regular.scale

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.views.charts.regular.GraphRecyclerView
import com.seldavan.enecoapp.databinding.ViewGraphScaleBinding
import com.seldavan.enecoapp.databinding.ViewUsageGraphScaleLineBinding
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.PrettyRange
import kotlin.math.ceil

/**
 * The scale beside a graph: one labelled line per interval of the rounded range up to the
 * maximum, the same range the graph sizes its bars against.
 */
class GraphScaleView(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    private val binding = ViewGraphScaleBinding.inflate(context.layoutInflater, this)
    private var spec: ScaleSpec? = null

    /** Told the widest label's width (px) each time the labels are drawn. */
    var labelsWidthListener: (Int) -> Unit = {}

    fun update(scaleSpec: ScaleSpec) {
        spec = scaleSpec
        drawLines()
    }

    fun updateMaximum(maximum: Double) {
        spec = spec?.copy(maxValue = maximum)
        drawLines()
    }

    private fun drawLines() {
        val scaleSpec = spec ?: return
        val range = PrettyRange(scaleSpec.maxValue, GraphRecyclerView.NUMBER_SCALE_INTERVALS)
        val top = range.max()
        // Drawn once the lines have their height, after that layout pass (a view added during it
        // would not be placed); each drawing replaces the labels before it.
        binding.lines.doOnLayout { binding.lines.post {
            binding.lines.removeAllViews()
            var widest = 0
            // The bars' range (as GraphRecyclerView sizes them): the lines' height less the graph's
            // top padding, scale offset and half a scale line.
            val height = binding.lines.height - resources.getDimensionPixelSize(R.dimen.graph_padding_top) -
                resources.getDimensionPixelSize(R.dimen.usage_scale_view_extra_space) / 4 -
                resources.getDimensionPixelSize(R.dimen.usage_scale_line_height) / 2
            range.intervals.forEach { value ->
                val holder = RelativeLayout(context)
                val line = ViewUsageGraphScaleLineBinding.inflate(context.layoutInflater, holder)
                line.label.text = scaleSpec.formatter.format(context, value)
                line.label.setTextColor(ContextCompat.getColor(context, scaleSpec.textColor))
                widest = maxOf(widest, ceil(line.label.paint.measureText(line.label.text.toString())).toInt())
                val params = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.addRule(ALIGN_PARENT_BOTTOM)
                params.bottomMargin = if (top > 0) (height * (value / top)).toInt() else 0
                binding.lines.addView(holder, params)
            }
            labelsWidthListener(widest)
        } }
    }
}
