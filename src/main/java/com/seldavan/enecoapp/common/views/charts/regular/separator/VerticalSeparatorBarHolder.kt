/*
 * Draws a graph item's bar line segments over the whole view. Assigning an item requests a redraw.
 * onDraw then builds one painter per segment from that segment's options and has each draw its
 * segment across the full view size.
 */
package com.seldavan.enecoapp.common.views.charts.regular.separator

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.seldavan.enecoapp.common.views.charts.regular.items.GraphRecyclerItem
import com.seldavan.enecoapp.common.views.charts.regular.linepainters.AbstractLinePainter

class VerticalSeparatorBarHolder(context: Context, attributeSet: AttributeSet? = null) : View(context, attributeSet) {

    var item: GraphRecyclerItem? = null
        set(value) {
            field = value
            // Only a non-null item requests a redraw; assigning null does not invalidate.
            if (field != null)
                invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Painters are recreated on every draw, keyed by segment index.
        val painters = item?.barData?.lineSegments?.mapIndexed { index, lineSegment ->
            val painter = AbstractLinePainter.createPainter(lineSegment.options, context)
            index to painter
        }?.toMap()

        // Nothing is drawn when there is no item or it has no bar data.
        if (painters != null)
            item?.barData?.lineSegments?.forEachIndexed { index, lineSegment ->
                val painter = painters[index]
                painter?.drawLineSegment(lineSegment, canvas, width, height)
            }
    }
}
