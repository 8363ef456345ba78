/*
 * Shows one chart bar as a GraphBarView pinned to the bottom centre of this layout, then paints
 * the item's line segments on top of it. Setting item forwards it to the bar view. barWidth and
 * barHeight rewrite the bar view's layout parameters, so size changes land on the child view
 * rather than on this holder.
 */
package com.seldavan.enecoapp.common.views.charts.regular

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.views.charts.regular.items.GraphRecyclerItem
import com.seldavan.enecoapp.common.views.charts.regular.linepainters.AbstractLinePainter

class GraphBarViewHolder(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(
    context, attrs
) {

    private val graphBarView: GraphBarView
    var graphContext: GraphContext? = null

    var item: GraphRecyclerItem? = null
        set(value) {
            field = value
            graphBarView.item = value
        }

    init {
        // The holder fills its parent's height and the bar is aligned to the bottom, so a shorter
        // bar leaves empty space above it.
        layoutParams = LayoutParams(WRAP_CONTENT, MATCH_PARENT)
        graphBarView = GraphBarView(context).apply {
            layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                addRule(
                    ALIGN_PARENT_BOTTOM
                )
                addRule(CENTER_HORIZONTAL)
            }
        }
        addView(graphBarView)
        // Turning off both kinds of clipping lets the bar and the painted segments reach past
        // child bounds and into this layout's padding.
        clipChildren = false
        clipToPadding = false
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first, so the line segments end up layered over the bar.
        super.dispatchDraw(canvas)

        // Painters are rebuilt on every draw pass, one per segment id. If two segments share an
        // id, associate keeps the later painter and both segments draw with it.
        val lineSegmentPainters = item?.barData?.lineSegments?.associate {
            it.id to AbstractLinePainter.createPainter(it.options, context)
        }
        item?.barData?.lineSegments?.forEach { lineSegment ->
            lineSegmentPainters?.get(lineSegment.id)
                ?.drawLineSegment(lineSegment, canvas, width, height)
        }
    }

    var barHeight: Int = WRAP_CONTENT
        set(value) {
            field = value
            graphBarView.layoutParams = graphBarView.layoutParams.apply {
                height = barHeight
            }
        }

    var barWidth: Int = resources.getDimensionPixelSize(R.dimen.usage_bar_width_default)
        set(value) {
            field = value
            graphBarView.layoutParams = graphBarView.layoutParams.apply {
                width = barWidth
            }
        }

    // Applies the default bar width to the bar view
    init {
        // The initializer on the barWidth property writes the backing field without running the
        // setter, so the bar view's width stays MATCH_PARENT until this assignment triggers the
        // setter.
        barWidth = resources.getDimensionPixelSize(R.dimen.usage_bar_width_default)
    }

}
