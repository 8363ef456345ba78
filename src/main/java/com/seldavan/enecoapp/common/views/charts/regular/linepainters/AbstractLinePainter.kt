/*
 * Paints the line part of one chart slot, whose centre sits at x = viewWidth / 2 and whose y
 * values count up from the bottom edge. createPainter picks a subclass from the options. The base
 * class builds one shared anti-aliased paint. drawLineSegment sets that paint's colour, hands off
 * to the subclass's doDraw, and then may draw a dot at the value.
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
import com.seldavan.enecoapp.util.makeTransparent

abstract class AbstractLinePainter(
    val context: Context,
    val options: LineSegment.Options
) {

    val paint: Paint
    val dotRadius: Float

    companion object {
        /**
         * Smoothing true gives curved Bezier lines, and false gives straight lines between slot
         * centres.
         */
        fun createPainter(options: LineSegment.Options, context: Context): AbstractLinePainter {
            return if (options.smoothing) SmoothLinePainter(context, options)
            else SegmentedLinePainter(context, options)
        }
    }

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = 4f.toDip(context).toFloat()

        // In dark theme the shadow radius is zero, which removes the shadow layer from the paint.
        if (!context.isDarkTheme())
            paint.setShadowLayer(
                7f,
                0f,
                5f.toDip(context).toFloat(),
                makeTransparent(ContextCompat.getColor(context, R.color.black), 0.25f)
            )
        else
            paint.setShadowLayer(
                0f,
                0f,
                0f,
                makeTransparent(ContextCompat.getColor(context, R.color.black), 0.25f)
            )

        dotRadius = 3f.toDip(context).toFloat()
    }

    fun drawLineSegment(
        lineSegment: LineSegment,
        canvas: Canvas,
        viewWidth: Int,
        viewHeight: Int
    ) {

        // The colour is set before doDraw so that subclass strokes and the value dot both use this
        // segment's colour.
        paint.color = lineSegment.color

        doDraw(lineSegment, canvas, viewWidth, viewHeight)

        // The dot sits at the slot centre; for example, viewWidth 40, viewHeight 200 and height 50
        // put it at (20, 150).
        if (options.drawValue)
            canvas.drawCircle(
                viewWidth / 2f,
                viewHeight.toFloat() - lineSegment.height,
                dotRadius,
                paint
            )
    }

    /**
     * Implementations may draw beyond 0..viewWidth so that the line reaches the centres of the
     * neighbouring slots.
     */
    abstract fun doDraw(lineSegment: LineSegment, canvas: Canvas, viewWidth: Int, viewHeight: Int)
}
