/*
 * Custom view that draws one bar-chart column for a GraphRecyclerItem. Setting item triggers a
 * redraw. onDraw first draws a shadow rectangle for stacked data, then draws every bar bottom-up
 * from its segments with a painter that BarPainterFactory picks per segment. Side-by-side bars
 * share the width with 2dp gaps, and stacked bars span the full width.
 */
package com.seldavan.enecoapp.common.views.charts.regular

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.seldavan.enecoapp.common.extensions.hasItemFor
import com.seldavan.enecoapp.common.extensions.isLast
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.common.views.charts.regular.barpainters.BarPainter
import com.seldavan.enecoapp.common.views.charts.regular.barpainters.BarPainterFactory
import com.seldavan.enecoapp.common.views.charts.regular.barpainters.BarShadowPainter
import com.seldavan.enecoapp.common.views.charts.regular.items.BarDataRenderType
import com.seldavan.enecoapp.common.views.charts.regular.items.GraphRecyclerItem
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownEntry

class GraphBarView(context: Context, attributeSet: AttributeSet? = null) :
    View(context, attributeSet) {

    /**
     * The invalidate call makes every rebind from the recycler repaint with the new item.
     */
    var item: GraphRecyclerItem? = null
    set(value) {
        field = value
        invalidate()
    }

    private fun drawBars(graphRecyclerItem: GraphRecyclerItem, canvas: Canvas) {
        val renderType = graphRecyclerItem.barData.barDataRenderType
        // For example, a width of 100px, a 4px offset and two bars give (100 - 8) / 2 = 46px per
        // bar.
        val offset = 2f.toDip(context)

        // Each bar gets an equal share of the view width left after the gaps; in stacked mode this value is unused
        // because every bar spans the full width.
        val barWidth = ((width.toFloat() - offset * graphRecyclerItem.barData.bars.size) / graphRecyclerItem.barData.bars.size)

        val isBreakdown = graphRecyclerItem.data is BreakdownEntry

        graphRecyclerItem.barData.bars.forEachIndexed { barIndex, thisBar ->
            val left = when (renderType) {
                BarDataRenderType.STACKED -> 0f
                // With those numbers, bar 0 spans 4 to 50 and bar 1 spans 46 + 4 + 4 = 54 to 100,
                // so each bar has a gap to its left.
                BarDataRenderType.SIDE_BY_SIDE -> (barIndex * barWidth) + offset + (offset * barIndex)
            }

            val right = when (renderType) {
                BarDataRenderType.STACKED -> width.toFloat()
                BarDataRenderType.SIDE_BY_SIDE -> left + barWidth
            }

            val rect = RectF(
                left,
                0f,
                right,
                height.toFloat()
            )

            // Segments stack upward, and each one ends where the previous one began, starting from
            // the bottom of the view.
            var prevSegmentBottom = rect.height()
            thisBar.segments.forEachIndexed { segmentIndex, thisSegment ->
                val painter: BarPainter = BarPainterFactory.create(context, thisSegment)

                // hasItemFor guards the lookahead, and a segment counts as last when the next one
                // carries an icon or has zero height.
                val shouldRemoveLastRadius = thisBar.segments.hasItemFor(segmentIndex + 1) && (thisBar.segments[segmentIndex + 1].icon != null || thisBar.segments[segmentIndex + 1].height == 0)
                // The result goes to the painter as isLastBar, and it is also true for the bar's
                // final segment.
                val shouldRemoveRadius = (thisBar.segments.isLast(segmentIndex)) || shouldRemoveLastRadius

                painter.draw(
                    thisSegment,
                    canvas,
                    RectF(rect.left, prevSegmentBottom - thisSegment.height, rect.right, prevSegmentBottom),
                    graphRecyclerItem.selected,
                    isLastBar = shouldRemoveRadius,
                    graphRecyclerItem.barData.barDataRenderType,
                    segmentIndex = segmentIndex)
                // For example, in a 100px view, heights 30 then 20 place the first segment at
                // 70–100 and the second at 50–70.
                prevSegmentBottom -= thisSegment.height
            }

        }

    }

    /**
     * The shadow height comes from the first bar flagged drawShadow, and when it is missing or
     * zero nothing is drawn.
     */
    private fun drawShadowBar(item: GraphRecyclerItem, shadowPainter: BarShadowPainter, canvas: Canvas) {
        val totalIconHeight = item.barData.bars
            .flatMap { it.segments }
            .filter { it.icon != null }.map { it.height }.sum()
        val barHeight = item.barData.bars.find { !it.drawShadow }?.height
        val shadowHeight = item.barData.bars.find { it.drawShadow }?.height ?: 0

        if (shadowHeight > 0) {
            // The top is pushed down by the icon heights, so height 200, shadow 80 and icons 20
            // give a rectangle from 140 to 200 across the full width.
            val shadowRect = RectF(0f, height.toFloat() - shadowHeight + totalIconHeight, width.toFloat(), height.toFloat())
            shadowPainter.drawShadow(canvas, shadowRect)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // A new shadow painter is made on every draw pass.
        val shadowPainter = BarShadowPainter(context)

        item?.let {
            // The shadow is drawn before the bars so the bars paint over it.
            if (it.barData.barDataRenderType == BarDataRenderType.STACKED) {
                drawShadowBar(it, shadowPainter, canvas)
            }

            drawBars(it, canvas)
        }
    }
}
