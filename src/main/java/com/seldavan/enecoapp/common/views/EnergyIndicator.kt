/*
 * Draws a filled, anti-aliased circle in the centre of the view, and its colour can be changed at
 * runtime. Setting indicatorColor updates the shared paint and invalidates the view, so onDraw
 * repaints with the new colour.
 */
package com.seldavan.enecoapp.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.seldavan.enecoapp.common.extensions.toDip

class EnergyIndicator(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val indicatorPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var indicatorSize: Int = 10f.toDip(context)

    var indicatorColor: Int = Color.BLACK
        set(value) {
            field = value
            indicatorPaint.color = value
            invalidate()
        }

    init {
        indicatorPaint.color = indicatorColor
        indicatorPaint.style = Paint.Style.FILL_AND_STROKE
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The radius is half of indicatorSize, whatever the view's width and height are.
        canvas.drawCircle(width / 2f, height / 2f, indicatorSize / 2f, indicatorPaint);
    }

}
