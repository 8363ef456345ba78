/*
 * Draws a tooltip bubble: a rounded rectangle and a triangular arrow, both filled with a
 * left-to-right gradient from startColor to endColor. gravity picks the side that carries the
 * arrow, where the rectangle gives up backgroundPadding. arrowPosition, or a default from
 * getPositionOfArrow, picks where along that side the arrow sits. onDraw rebuilds the shaders for
 * the current laid-out width, then draws the rectangle and the triangle over it. Vertical extents
 * use viewHeight, which the caller sets, and horizontal ones use width. getPaddingsForLabel
 * returns matching insets so a label can stay clear of the arrow side.
 */
package com.seldavan.enecoapp.common.views.tooltips

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.seldavan.enecoapp.common.extensions.toDip

class TooltipBackground(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    /**
     * Height the shapes are drawn to, set by the caller in place of the view's own height; every
     * assignment triggers a redraw.
     */
    var viewHeight: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * This is the nested Gravity enum. BOTTOM puts the arrow on the top edge, TOP on the bottom
     * edge, RIGHT on the left edge and LEFT on the right edge.
     */
    var gravity = Gravity.BOTTOM
    private val rectPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * CornerPathEffect rounds the triangle's corners with a radius of 10 pixels, a value not
     * passed through toDip like the sizes below.
     */
    private val trianglePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        pathEffect = CornerPathEffect(10f)
    }
    /**
     * Gap the rectangle leaves on the arrow side; the triangle reaches triangleSize into the view,
     * past this gap, so its base overlaps the rectangle and the two join into one shape.
     */
    private val backgroundPadding = 12f.toDip(context).toFloat()
    /**
     * Kept as Int because it goes straight into the Rect built by getPaddingsForLabel.
     */
    private val textPadding = 8f.toDip(context)
    private val cornerRadius = 10f.toDip(context).toFloat()
    private val triangleSize = 24f.toDip(context).toFloat()

    /**
     * Null lets getPositionOfArrow choose a default from gravity.
     */
    var arrowPosition: ArrowPosition? = null

    /**
     * Both default to green, which gives a flat fill until a caller sets a gradient.
     */
    var startColor: Int = Color.GREEN
    var endColor: Int = Color.GREEN

    enum class Gravity {
        TOP, RIGHT, BOTTOM, LEFT
    }

    enum class ArrowPosition {
        START, CENTER, END
    }

    /**
     * Cuts backgroundPadding off the side named by gravity; for BOTTOM with viewHeight 200 and
     * backgroundPadding 36, the rectangle fills y 36 to 200 and leaves the top strip to the arrow.
     */
    private fun drawBackgroundRect(canvas: Canvas) {
        when (gravity) {
            Gravity.BOTTOM ->
                canvas.drawRoundRect(RectF(0f, backgroundPadding, width.toFloat(), viewHeight.toFloat()), cornerRadius, cornerRadius, rectPaint)
            Gravity.TOP ->
                canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), viewHeight - backgroundPadding), cornerRadius, cornerRadius, rectPaint)
            Gravity.RIGHT ->
                canvas.drawRoundRect(RectF(backgroundPadding, 0f, width.toFloat(), viewHeight.toFloat()), cornerRadius, cornerRadius, rectPaint)
            Gravity.LEFT ->
                canvas.drawRoundRect(RectF(0f, 0f, width - backgroundPadding, viewHeight.toFloat()), cornerRadius, cornerRadius, rectPaint)
        }
    }

    /**
     * Each branch builds a closed three-point path. START and END give a right triangle whose tip
     * sits at a corner of the view, and CENTER gives an isosceles one whose tip sits mid-edge. For
     * BOTTOM CENTER with width 300 and triangleSize 72, the tip is at (150, 0) and the base runs
     * from (114, 72) to (186, 72).
     */
    private fun drawTriangle(canvas: Canvas) {
        val path = when (gravity) {
            Gravity.BOTTOM -> {
                when (getPositionOfArrow(arrowPosition, gravity)) {
                    ArrowPosition.START -> {
                        Path().apply {
                            moveTo(0f, 0f)
                            lineTo(triangleSize, triangleSize)
                            lineTo(0f, triangleSize)
                            close()
                        }
                    }
                    ArrowPosition.CENTER -> {
                        Path().apply {
                            moveTo(width.toFloat() / 2f, 0f)
                            lineTo(width / 2f + triangleSize / 2f, triangleSize)
                            lineTo(width / 2f - triangleSize / 2f, triangleSize)
                            close()
                        }
                    }
                    ArrowPosition.END -> {
                        Path().apply {
                            moveTo(width.toFloat() - triangleSize, triangleSize)
                            lineTo(width.toFloat(), 0f)
                            lineTo(width.toFloat(), triangleSize)
                            close()
                        }
                    }
                }
            }
            // Mirror of BOTTOM: the tip lies on the bottom edge at viewHeight, and the base lies
            // triangleSize above it.
            Gravity.TOP -> {
                when (getPositionOfArrow(arrowPosition, gravity)) {
                    ArrowPosition.START -> {
                        Path().apply {
                            moveTo(0f + triangleSize, viewHeight - triangleSize)
                            lineTo(0f, viewHeight.toFloat())
                            lineTo(0f, viewHeight - triangleSize)
                            close()
                        }
                    }
                    ArrowPosition.CENTER -> {
                        Path().apply {
                            moveTo(width.toFloat() / 2f, viewHeight.toFloat())
                            lineTo(width / 2f + triangleSize / 2f, viewHeight - triangleSize)
                            lineTo(width / 2f - triangleSize / 2f, viewHeight - triangleSize)
                            close()
                        }
                    }
                    ArrowPosition.END -> {
                        Path().apply {
                            moveTo(width.toFloat(), viewHeight - triangleSize)
                            lineTo(width.toFloat(), viewHeight.toFloat())
                            lineTo(width.toFloat() - triangleSize, viewHeight - triangleSize)
                            close()
                        }
                    }
                }
            }
            // Arrow on the left edge: START tips at the top-left corner, END at the bottom-left
            // corner, and CENTER at (0, viewHeight / 2) with its base at x = triangleSize.
            Gravity.RIGHT -> {
                when (getPositionOfArrow(arrowPosition, gravity)) {
                    ArrowPosition.START -> {
                        Path().apply {
                            moveTo(0f, 0f)
                            lineTo(triangleSize, 0f)
                            lineTo(triangleSize, triangleSize)
                            close()
                        }
                    }
                    ArrowPosition.CENTER -> {
                        Path().apply {
                            moveTo(0f + triangleSize, viewHeight.toFloat() / 2f - triangleSize / 2f)
                            lineTo(0f, viewHeight / 2f)
                            lineTo(0f + triangleSize, viewHeight / 2f + triangleSize / 2f)
                            close()
                        }
                    }
                    ArrowPosition.END -> {
                        Path().apply {
                            moveTo(triangleSize, viewHeight - triangleSize)
                            lineTo(triangleSize, viewHeight.toFloat())
                            lineTo(0f, viewHeight.toFloat())
                            close()
                        }
                    }
                }
            }
            // Arrow on the right edge, tipping at x = width, with its base triangleSize in from
            // that edge.
            Gravity.LEFT -> {
                when (getPositionOfArrow(arrowPosition, gravity)) {
                    ArrowPosition.START -> {
                        Path().apply {
                            moveTo(width - triangleSize, 0f)
                            lineTo(width.toFloat(), 0f)
                            lineTo(width.toFloat() - triangleSize, triangleSize)
                            close()
                        }
                    }
                    ArrowPosition.CENTER -> {
                        Path().apply {
                            moveTo(width.toFloat() - triangleSize, viewHeight.toFloat() / 2f - triangleSize / 2f)
                            lineTo(width.toFloat(), viewHeight / 2f)
                            lineTo(width.toFloat() - triangleSize, viewHeight / 2f + triangleSize / 2f)
                            close()
                        }
                    }
                    ArrowPosition.END -> {
                        Path().apply {
                            moveTo(width.toFloat() - triangleSize, viewHeight - triangleSize)
                            lineTo(width.toFloat(), viewHeight.toFloat())
                            lineTo(width - triangleSize, viewHeight.toFloat())
                            close()
                        }
                    }
                }
            }
        }
        canvas.drawPath(path, trianglePaint)
    }

    /**
     * Rebuilt on every draw because the gradient spans 0 to the current width, which can change
     * between layouts; CLAMP repeats the end colors outside that span.
     */
    private fun setShaders() {
        rectPaint.shader = LinearGradient(0f, 0f, width.toFloat(), 0f, startColor, endColor, Shader.TileMode.CLAMP)
        trianglePaint.shader = LinearGradient(0f, 0f, width.toFloat(), 0f, startColor, endColor, Shader.TileMode.CLAMP)
    }

    /**
     * Returns left, top, right and bottom insets: textPadding on every side plus backgroundPadding
     * on the arrow side. With textPadding 24 and backgroundPadding 36, BOTTOM gives a top of 60
     * and 24 on the other sides; toInt drops any fraction of backgroundPadding.
     */
    fun getPaddingsForLabel(): Rect {
        return when (gravity) {
            Gravity.BOTTOM -> Rect(textPadding, textPadding + backgroundPadding.toInt(), textPadding, textPadding)
            Gravity.TOP -> Rect(textPadding, textPadding, textPadding, textPadding + backgroundPadding.toInt())
            Gravity.RIGHT -> Rect(textPadding + backgroundPadding.toInt(), textPadding, textPadding, textPadding)
            Gravity.LEFT -> Rect(textPadding, textPadding, textPadding + backgroundPadding.toInt(), textPadding)
        }

    }

    /**
     * An explicit arrowPosition wins. Otherwise TOP and BOTTOM fall back to END, which puts the
     * tip at a right-hand corner, and LEFT and RIGHT fall back to START, which puts the tip at a
     * top corner.
     */
    fun getPositionOfArrow(arrowPosition: ArrowPosition?, gravity: Gravity): ArrowPosition = arrowPosition ?: when (gravity) {
        Gravity.BOTTOM, Gravity.TOP -> ArrowPosition.END
        Gravity.LEFT, Gravity.RIGHT -> ArrowPosition.START
    }

    /**
     * Shaders are set before either shape is drawn so both use the gradient for the current width;
     * the triangle comes second and paints over the rectangle where they overlap.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        setShaders()

        drawBackgroundRect(canvas)
        drawTriangle(canvas)
    }
}
