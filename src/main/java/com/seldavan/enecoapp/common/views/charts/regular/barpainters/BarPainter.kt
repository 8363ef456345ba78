package com.seldavan.enecoapp.common.views.charts.regular.barpainters

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.common.views.charts.regular.items.BarDataRenderType
import com.seldavan.enecoapp.common.views.charts.regular.items.BarSegment

/**
 * Draws one segment of a graph bar into its rectangle.
 */
interface BarPainter {
    fun draw(
        segment: BarSegment,
        canvas: Canvas,
        rect: RectF,
        selected: Boolean,
        isLastBar: Boolean,
        renderType: BarDataRenderType,
        segmentIndex: Int
    )
}

/**
 * Gives the painter a segment asks for by its painterId.
 */
object BarPainterFactory {
    fun create(context: Context, segment: BarSegment): BarPainter = when (segment.painterId) {
        else -> DefaultBarPainter(context)
    }
}

/**
 * Fills the segment with its colour, or draws its icon; the top segment of a bar gets rounded
 * top corners.
 */
class DefaultBarPainter(context: Context) : BarPainter {
    private val radius = 4f.toDip(context).toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    override fun draw(
        segment: BarSegment,
        canvas: Canvas,
        rect: RectF,
        selected: Boolean,
        isLastBar: Boolean,
        renderType: BarDataRenderType,
        segmentIndex: Int
    ) {
        val icon = segment.getIcon(selected)
        if (icon != null) {
            icon.setBounds(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
            icon.draw(canvas)
            return
        }
        paint.color = segment.getColor(selected)
        if (isLastBar && rect.height() > 0) {
            val corners = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
            canvas.drawPath(Path().apply { addRoundRect(rect, corners, Path.Direction.CW) }, paint)
        } else {
            canvas.drawRect(rect, paint)
        }
    }
}

/**
 * Draws the light shadow bar behind a stacked bar.
 */
class BarShadowPainter(context: Context) {
    private val radius = 4f.toDip(context).toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = 0x1F000000
    }

    fun drawShadow(canvas: Canvas, rect: RectF) {
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
