package com.seldavan.enecoapp.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.getColor

/**
 * Dashed line, drawn horizontally or vertically depending on the measured size.
 */
class Divider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = getColor(R.color.usage_vertical_separator)
        style = Paint.Style.STROKE
        strokeWidth = convertToPixels(3f).toFloat()
    }

    private val dashWidth = convertToPixels(6f).toFloat()
    private val gapWidth = convertToPixels(4f).toFloat()

    /**
     * Two dash/gap pairs repeat, so the pattern is 6dp drawn then 4dp blank along the whole line.
     */
    private val effects = DashPathEffect(floatArrayOf(dashWidth, gapWidth, dashWidth, gapWidth), 0f)
    private val path: Path = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Reapplied on every draw, though the effect never changes after construction.
        dividerPaint.pathEffect = effects //set effect

        val height = measuredHeight
        val width = measuredWidth
        path.reset()

        // A square or wider view draws horizontally along the top edge; taller views draw down the
        // left edge.
        if (height <= width) {
            /*
             * its horizontal line
             */
            path.moveTo(0f, 0f) //start at point (0,0)
            path.lineTo(width.toFloat(), 0f) //goes to end point
            canvas.drawPath(path, dividerPaint)
        } else {
            /*
             * its vertical line
             */
            path.moveTo(0f, 0f) //start at point (0,0)
            path.lineTo(0f, height.toFloat()) //goes vertically to the end point
            canvas.drawPath(path, dividerPaint)
        }
    }
}
