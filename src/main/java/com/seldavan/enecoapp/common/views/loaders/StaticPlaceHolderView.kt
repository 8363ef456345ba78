/*
 * Plain view that draws one rounded rectangle over its full bounds in the page_bg color, with no
 * loading state or animation.
 */
package com.seldavan.enecoapp.common.views.loaders

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.toDip

class StaticPlaceHolderView(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    private var backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = getColor(R.color.page_bg)
        style = Paint.Style.FILL
    }
    private var radius = 5f.toDip(context)

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The rect is rebuilt on every draw from the current width and height, so it follows size
        // changes.
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), backgroundPaint)
    }
}
