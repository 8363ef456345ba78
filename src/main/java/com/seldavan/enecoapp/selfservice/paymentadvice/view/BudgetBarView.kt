/*
 * Draws a dashed outline of a rectangle filling the view, with only its two top corners rounded,
 * and draws it only while drawAsDashedLine is true. Changing the flag triggers a redraw. onDraw
 * then builds the shape through drawTopRoundRect using the shared stroke paint.
 */
package com.seldavan.enecoapp.selfservice.paymentadvice.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.util.drawing.PathRadius
import com.seldavan.enecoapp.util.drawing.createRoundedPathCorners

class BudgetBarView(context: Context, attributeSet: AttributeSet? = null) : View(context, attributeSet) {

    companion object {
        private const val DASH_WIDTH = 2f
    }

    /**
     * The setter calls invalidate, so toggling the flag repaints the view without the caller
     * having to ask.
     */
    var drawAsDashedLine: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * This paint only strokes, using dashes of 3 dip on and 3 dip off, so the shape is outlined
     * and never filled.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = DASH_WIDTH.toDip(context).toFloat()
        color = getColor(R.color.budget_bar_color)
        pathEffect = DashPathEffect(floatArrayOf(3f.toDip(context).toFloat(), 3f.toDip(context).toFloat()), 0f)
    }

    /**
     * Rounds only the top-left and top-right corners by radius. With clipInsteadOfDraw set, the
     * path limits later drawing on the canvas instead of being stroked.
     */
    private fun drawTopRoundRect(canvas: Canvas, rect: RectF, paint: Paint, radius: Float, clipInsteadOfDraw: Boolean = false) {
        val corners = createRoundedPathCorners(listOf(PathRadius.TOP_LEFT, PathRadius.TOP_RIGHT), radius)
        Path().also {
            it.addRoundRect(rect, corners, Path.Direction.CW)
            if (clipInsteadOfDraw)
                canvas.clipPath(it)
            else
                canvas.drawPath(it, paint)
        }

    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // With the flag off, nothing is drawn beyond what View itself paints, such as a
        // background.
        if (drawAsDashedLine) {
            val rect = RectF(DASH_WIDTH, DASH_WIDTH, width.toFloat() - DASH_WIDTH, height.toFloat() - DASH_WIDTH)
            drawTopRoundRect(canvas, rect, paint, 10f.toDip(context).toFloat())
        }
    }
}
