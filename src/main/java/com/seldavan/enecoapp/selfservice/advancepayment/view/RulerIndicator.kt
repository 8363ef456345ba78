package com.seldavan.enecoapp.selfservice.advancepayment.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.widget.LinearLayout

/**
 * One tick of the advance payment ruler: a horizontal line in its own colour, centred in its
 * height. The active tick is drawn over the full width, the others over half of it.
 */
@SuppressLint("ViewConstructor")
class RulerIndicator(context: Context, indicatorHeight: Int, color: Int) : View(context) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        strokeCap = Paint.Cap.ROUND
        strokeWidth = indicatorHeight / 3f
    }

    var isActive: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    init {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, indicatorHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = height / 2f
        val inset = paint.strokeWidth / 2f
        val lineWidth = if (isActive) width.toFloat() else width / 2f
        canvas.drawLine(inset, y, lineWidth - inset, y, paint)
    }
}
