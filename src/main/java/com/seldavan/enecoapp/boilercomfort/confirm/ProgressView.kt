/*
 * A custom view that draws a vertical progress track centred across its width. The track has a
 * full-height grey rounded line, a green gradient line from the top down to position, small white
 * dots at both ends, and a shadowed green circle at position with a small white corner mark.
 * update turns a fraction into a y coordinate, stores it in position and invalidates the view, so
 * onDraw repaints the track with the new marker.
 */
package com.seldavan.enecoapp.boilercomfort.confirm

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.convertToPixels
import androidx.core.content.ContextCompat

class ProgressView(context: Context, attr: AttributeSet? = null) : View(context, attr) {

    private val lineWidth = convertToPixels(14f)
    private val lineSmallWidth = convertToPixels(2f)
    private val circleRadius = convertToPixels(11f).toFloat()
    private val greenLinePaint = Paint()
    private val greyLinePaint = Paint()
    private val smallLinePaint = Paint()
    private var greenCirclePaint = Paint()
    private var whiteCirclePaint = Paint()

    /**
     * This is the y coordinate of the marker circle's centre in pixels, and it starts at the top
     * end. Setting it directly does not call invalidate.
     */
    var position = circleRadius

    init {
        smallLinePaint.style = Paint.Style.STROKE
        smallLinePaint.strokeWidth = lineSmallWidth.toFloat()
        smallLinePaint.color = ContextCompat.getColor(context, R.color.white)

        greenLinePaint.style = Paint.Style.STROKE
        greenLinePaint.strokeCap = Paint.Cap.ROUND
        greenLinePaint.strokeWidth = lineWidth.toFloat()
        greenLinePaint.isAntiAlias = true
        // The gradient runs horizontally from x = 0 to lineWidth and mirrors beyond that range, so
        // the colours across the stroke depend on where lineX falls in that repeating pattern.
        greenLinePaint.shader = LinearGradient(
            0f,
            0f,
            lineWidth.toFloat(),
            0f,
            ContextCompat.getColor(context, R.color.progressGreenDark),
            ContextCompat.getColor(context, R.color.progressGreenLight),
            Shader.TileMode.MIRROR
        )

        greyLinePaint.style = Paint.Style.STROKE
        greyLinePaint.strokeCap = Paint.Cap.ROUND
        greyLinePaint.strokeWidth = lineWidth.toFloat()
        greyLinePaint.color = ContextCompat.getColor(context, R.color.progressGrey)
        greyLinePaint.isAntiAlias = true

        greenCirclePaint.isAntiAlias = true
        greenCirclePaint.style = Paint.Style.FILL
        greenCirclePaint.strokeCap = Paint.Cap.ROUND
        greenCirclePaint.color = ContextCompat.getColor(context, R.color.progressGreen)
        // The shadow uses a blur radius and shifts downward, so it appears below the circle.
        greenCirclePaint.setShadowLayer(convertToPixels(10f).toFloat(), 0f, convertToPixels(5f).toFloat(), ContextCompat.getColor(context, R.color.pointerCircel))

        whiteCirclePaint.isAntiAlias = true
        whiteCirclePaint.style = Paint.Style.FILL_AND_STROKE
        whiteCirclePaint.strokeCap = Paint.Cap.ROUND
        whiteCirclePaint.color = ContextCompat.getColor(context, R.color.white)
    }

    override fun onDraw(canvas: Canvas) {
        val width = measuredWidth.toFloat()
        val height = measuredHeight.toFloat()
        // Round caps reach half the stroke width past each endpoint, so the line ends are moved
        // inward by that much to keep the caps inside the view.
        val lineOffset = lineWidth / 2f
        val lineX = width / 2f
        val smallLineOffset = convertToPixels(15f)

        // Drawing order sets the layering: grey track first, green progress over it, then the end
        // dots, and the marker circle on top.
        canvas.drawLine(lineX, lineOffset, lineX, height - lineOffset, greyLinePaint)
        canvas.drawLine(lineX, lineOffset, lineX, position, greenLinePaint)
        canvas.drawCircle(lineX, lineOffset, lineWidth / 3f, whiteCirclePaint)
        canvas.drawCircle(lineX, height - lineOffset, lineWidth / 3f, whiteCirclePaint)
        canvas.drawCircle(lineX, position, circleRadius, greenCirclePaint)

        // small corner mark inside the moving circle
        val markOffset = convertToPixels(4f).toFloat()

        // This horizontal stroke lies markOffset below the circle's centre and runs 2 × markOffset
        // wide.
        canvas.drawLine(
            lineX - markOffset,
            position + markOffset,
            lineX + markOffset,
            position + markOffset,
            smallLinePaint
        )

        // The vertical stroke is shifted right by half its own width, so its outer edge lines up
        // with the start of the horizontal stroke, forming an L shape.
        canvas.drawLine(
            lineX - markOffset + lineSmallWidth * 0.5f,
            position + markOffset,
            lineX - markOffset + lineSmallWidth * 0.5f,
            position - markOffset,
            smallLinePaint
        )
    }

    fun update(pos: Float) {
        val height = measuredHeight
        // pos is not clamped. With a height of 300 and a radius of 20, pos 0 gives 20, pos 0.5
        // gives 150 and pos 1 gives 280, which keeps the circle inside the view for values from 0
        // to 1.
        this.position = circleRadius + pos * (height - 2 * circleRadius)
        invalidate()
    }
}
