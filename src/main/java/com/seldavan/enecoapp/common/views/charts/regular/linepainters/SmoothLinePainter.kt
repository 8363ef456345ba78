/*
 * Draws a curve through Bezier knots for one slot, using its own stroke-only paint instead of the
 * base fill-and-stroke paint. Knots sit at the neighbouring centres, at this slot's centre, and at
 * the slot edges at the mean height of the two slots. Because of this, adjacent slots pass through
 * the same edge points. The path comes from PolyBezierPathUtil.computePathThroughKnots.
 */
package com.seldavan.enecoapp.common.views.charts.regular.linepainters

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.common.views.charts.regular.items.LineSegment
import com.seldavan.enecoapp.util.drawing.smootpath.EPointF
import com.seldavan.enecoapp.util.drawing.smootpath.PolyBezierPathUtil
import com.seldavan.enecoapp.util.makeTransparent

class SmoothLinePainter(
    context: Context,
    options: LineSegment.Options
) : AbstractLinePainter(context, options) {

    /**
     * STROKE style keeps the path from being filled as a closed shape.
     */
    private val smoothLinePaint: Paint
    init {
        smoothLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        smoothLinePaint.style = Paint.Style.STROKE
        smoothLinePaint.color = ContextCompat.getColor(context, R.color.graph_weather_temp_line)
        smoothLinePaint.strokeWidth = 4f.toDip(context).toFloat()

        if (!context.isDarkTheme())
            smoothLinePaint.setShadowLayer(
                7f,
                0f,
                5f.toDip(context).toFloat(),
                makeTransparent(ContextCompat.getColor(context, R.color.black), 0.25f)
            )
        else
            smoothLinePaint.setShadowLayer(
                0f,
                0f,
                0f,
                makeTransparent(ContextCompat.getColor(context, R.color.black), 0.25f)
            )

    }

    override fun doDraw(lineSegment: LineSegment, canvas: Canvas, viewWidth: Int, viewHeight: Int) {
        // This replaces the themed default colour from the init block on every draw.
        smoothLinePaint.color = lineSegment.color
        // Knots run from the previous bar's centre through this bar's centre to the next bar's centre
        val knots = mutableListOf<EPointF>()
        val baseHeight = lineSegment.height
        // This holds true only when the previous-side knots were added, and the next-side branch
        // below checks it.
        val previousHeight = lineSegment.previousHeight?.let {
            val h = viewHeight - it.toInt()
            knots.add(EPointF(0f - (viewWidth / 2f), h.toFloat()))
            // The y value equals viewHeight minus the mean of the two heights; for example,
            // viewHeight 200, previous 100 and base 60 give 100 + 20 = 120.
            knots.add(EPointF(0f, h.toFloat() + (it.toInt() - baseHeight) / 2f))
            knots.add(EPointF((viewWidth / 2f), viewHeight.toFloat() - baseHeight))

            true
        } ?: false

        lineSegment.nextHeight?.toInt()?.let {
            val h = viewHeight - it
            val d = h.toFloat() + (it - baseHeight) / 2f
            // Adds the centre knot only if the previous branch has not already added it, so no
            // knot is repeated.
            if (!previousHeight)
                knots.add(EPointF((viewWidth / 2f), viewHeight.toFloat() - baseHeight))
            knots.add(EPointF(viewWidth.toFloat(), d))
            knots.add(EPointF(viewWidth + (viewWidth / 2f), h.toFloat()))
        }

        // Either neighbour alone yields three knots, while no neighbour leaves the list empty and
        // draws nothing.
        if (knots.size >= 2)
            canvas.drawPath(PolyBezierPathUtil.computePathThroughKnots(knots), smoothLinePaint)
    }


}
