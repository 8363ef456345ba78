/*
 * Draws a filled upward-pointing triangle that spans the view, with its apex at the top centre and
 * its base along the bottom edge, in a colour taken from the Triangle_color attribute or the
 * info_background resource.
 */
package com.seldavan.enecoapp.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.seldavan.enecoapp.R

class Triangle(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.info_background)
        style = Paint.Style.FILL
    }

    /**
     * Setting the colour also updates paint and invalidates, so the assignment in the init block
     * reaches the paint too.
     */
    @ColorInt
    var color: Int = ContextCompat.getColor(context, R.color.info_background)
        set(value) {
            field = value
            paint.color = value
            invalidate()
        }

    init {
        attrs?.let {
            val array = context.obtainStyledAttributes(attrs, R.styleable.Triangle)
            color = array.getColor(R.styleable.Triangle_Triangle_color, ContextCompat.getColor(context, R.color.info_background))
            array.recycle()
        }
    }

    private var path: Path? = null

    override fun onDraw(canvas: Canvas) {
        // Built on the first draw and then reused; for a 40 by 20 view the points are (20,0),
        // (40,20) and (0,20).
        if (path == null) {
            path = Path().apply {
                fillType = Path.FillType.EVEN_ODD
                moveTo(width.toFloat() / 2, 0f)
                lineTo(width.toFloat(), height.toFloat())
                lineTo(0f, height.toFloat())
                lineTo(width.toFloat() / 2, 0f)
                close()
            }
        }
        path?.let { canvas.drawPath(it, paint) }
    }
}
