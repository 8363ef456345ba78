/*
 * Joins this slot's centre to each neighbouring slot's centre with a straight line, taking every
 * neighbour to be exactly one viewWidth away.
 */
package com.seldavan.enecoapp.common.views.charts.regular.linepainters

import android.content.Context
import android.graphics.Canvas
import com.seldavan.enecoapp.common.views.charts.regular.items.LineSegment

class SegmentedLinePainter(
    context: Context,
    options: LineSegment.Options
) : AbstractLinePainter(context, options) {

    override fun doDraw(lineSegment: LineSegment, canvas: Canvas, viewWidth: Int, viewHeight: Int) {
        // With viewWidth 40, the line runs from x 20 to x 60, which is the next slot's centre. The
        // neighbour's height is cut to an Int, but the current height is not.
        lineSegment.nextHeight?.toInt()?.let { nextHeight ->
            canvas.drawLine(
                viewWidth / 2f,
                viewHeight.toFloat() - lineSegment.height,
                viewWidth / 2f + viewWidth,
                viewHeight.toFloat() - nextHeight,
                paint
            )
        }

        // If there is no previous height, this part is skipped, so the first slot draws only its
        // forward line.
        lineSegment.previousHeight?.toInt()?.let { previousHeight ->
            canvas.drawLine(
                viewWidth / 2f - viewWidth,
                viewHeight.toFloat() - previousHeight,
                viewWidth / 2f,
                viewHeight.toFloat() - lineSegment.height,
                paint
            )
        }
    }
}
