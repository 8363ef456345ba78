/*
 * Draws one chevron arrow, optionally over a filled circle with an optional drop shadow, or over a
 * bitmap made from a drawable. The init block reads XML attributes into public properties, and
 * their setters push the values into two Paints and call invalidate. onDraw paints the background
 * first and the arrow last, so the arrow is always on top. The arrow is built as a downward V and
 * then rotated about the view center by the chosen Direction.
 */
package com.seldavan.enecoapp.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.withRotation
import androidx.core.graphics.withTranslation
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.util.makeTransparent
import kotlin.math.sin

/**
 * View which only contains one arrow.
 */
class ArrowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * Fill paint for the circle; its color is reassigned from circularBackgroundColor on every
     * onDraw.
     */
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Both paints must be declared before the init block, because the arrowColor and strokeWidth
     * setters write into arrowPaint while init runs, and property initializers run in declaration
     * order.
     */
    private val arrowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    /**
     * color of the arrow.
     * default to white
     */
    var arrowColor = 0
        set(value) {
            field = value
            // Keeping the paint in sync here means onDraw never has to copy the color again.
            arrowPaint.color = value
            invalidate()
        }

    /**
     * Defaults to false here, but init sets it to true unless the attribute says otherwise.
     */
    var useCircularBackground = false
        set(value) {
            field = value
            invalidate()
        }

    var circularBackgroundColor = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * When set and the circular background is on, it is drawn as a bitmap sized 30f.toDip at the
     * top-left corner, in place of the circle and shadow.
     */
    var circularBackgroundDrawable: Drawable? = null

    var strokeWidth = 0
        set(value) {
            field = value
            // The value is in pixels; init defaults it to convertToPixels(1f).
            arrowPaint.strokeWidth = value.toFloat()
            invalidate()
        }

    /**
     * If true, shadow is drawn around the circular drawable. Note that this shadow is
     * only applied if the [circularBackgroundDrawable] is not set.
     */
    var drawShadow = false
        set(value) {
            field = value
            invalidate()
        }

    var direction = Direction.RIGHT
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Length of each arrow line. By default length is half the view height minus 4dp.
     */
    var arrowLineLength: Int? = null
        set(value) {
            // Null means drawArrow derives the length from the view height on each draw.
            field = value
            invalidate()
        }

    init {
        // Sets up the paints before any attribute is read; the setters below then overwrite the
        // relevant paint values.
        initDefaults()
        val attrArray = context.obtainStyledAttributes(attrs, R.styleable.ArrowView)

        // The attribute must be 0, 90, 180 or 270; any other value makes getByRotation throw
        // IllegalArgumentException during inflation. It defaults to RIGHT's 270.
        direction = Direction.getByRotation(attrArray.getInt(
                R.styleable.ArrowView_arrowDirection,
                direction.rotation))

        arrowColor = attrArray.getColor(
                R.styleable.ArrowView_arrowColor,
                Color.parseColor("#ffffff"))

        useCircularBackground = attrArray.getBoolean(
                R.styleable.ArrowView_useCircularBackground,
                true)

        circularBackgroundColor = attrArray.getColor(
                R.styleable.ArrowView_circularBackgroundColor,
                Color.parseColor("#007bdd"))

        strokeWidth = attrArray.getDimensionPixelSize(
                R.styleable.ArrowView_arrowWidth,
                convertToPixels(1f))

        drawShadow = attrArray.getBoolean(
                R.styleable.ArrowView_arrowDrawShadow,
                false)

        // Read only when present, so without the attribute the length stays null and follows the
        // height.
        if (attrArray.hasValue(R.styleable.ArrowView_arrowLineLength)) {
            arrowLineLength = attrArray.getDimensionPixelSize(
                    R.styleable.ArrowView_arrowLineLength,
                    convertToPixels(1f))
        }

        // Recycled only after every attribute has been read.
        attrArray.recycle()
    }

    private fun drawArrow(canvas: Canvas, width: Int, height: Int) {

        val y = height / 2f
        val defaultLineLength = y - 4f.toDip(context)
        val length = arrowLineLength?.toFloat() ?: defaultLineLength
        val x = width / 2f
        // kotlin.math.sin takes radians, so sin(45f) is about 0.851; with length 16 px, delta is
        // about 13.6 px.
        val delta = length * sin(45f)

        // Rotating about the center (x, y) turns the same downward V into each direction without
        // recomputing points.
        canvas.withRotation(direction.rotation.toFloat(), x, y) {
            // Before the shift the V spans y - delta to y; moving it down by delta / 2 centers it
            // vertically on y.
            withTranslation(y = delta / 2) {
                // Two arms meeting at the center with their ends above it, which reads as pointing
                // down at rotation 0.
                val arrowPath = Path().apply {
                    moveTo(x - delta, y - delta)
                    lineTo(x, y)
                    lineTo(x + delta, y - delta)
                }
                drawPath(arrowPath, arrowPaint)
            }
        }
    }

    private fun initDefaults() {
        circlePaint.apply {
            strokeWidth = 1f
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        arrowPaint.apply {
            // arrowColor is still 0 at this point; the arrowColor setter in init replaces it.
            color = arrowColor
            isAntiAlias = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Size comes from the laid-out view bounds, so any layout param value yields the actual
        // drawn size.
        val height = getHeight()
        val width = getWidth()

        circlePaint.color = circularBackgroundColor

        if (useCircularBackground) {
            if (circularBackgroundDrawable != null) {
                // The bitmap is recreated from the drawable on every draw.
                val bitmapSize = 30f.toDip(context)
                val bitmap = circularBackgroundDrawable!!.toBitmap(bitmapSize, 30f.toDip(context))
                canvas.drawBitmap(bitmap, 0f, 0f, null)
            } else {
                // Padding shrinks the circle so that the offset shadow stays inside the view
                // bounds.
                val shadowPadding = if (drawShadow) 2f.toDip(context) else 0

                if (drawShadow) {
                    circlePaint.setShadowLayer(2f, 0f, 4f,
                            makeTransparent(getColor(R.color.black), 0.2f))

                    //Disable hardware acceleration for this view. This could impact performance,
                    //but currently this view has a small size.
                    setLayerType(View.LAYER_TYPE_SOFTWARE, circlePaint)
                } else {
                    // Clears any earlier shadow so that turning drawShadow off takes effect on the
                    // next draw.
                    circlePaint.setShadowLayer(0f, 0f, 0f, 0)
                }

                //Subtract 1 at radius to avoid clipping the outer border
                val radius = (height / 2) - 1 - shadowPadding

                // The radius comes from the height alone, using integer division; for example
                // height 48 with no shadow gives 24 - 1 = 23.
                canvas.drawCircle(
                        /* cx */ (width / 2).toFloat(),
                        /* cy */ (height / 2).toFloat(),
                        /* radius */ radius.toFloat(),
                        /* paint */ circlePaint)
            }
        }

        // Drawn after the background so the arrow stays visible on top of it.
        drawArrow(canvas, width, height)
    }

    /**
     * Rotations are clockwise degrees applied to the downward V, so DOWN is 0 and RIGHT is 270.
     */
    enum class Direction(val rotation: Int) {
        TOP(180),
        DOWN(0),
        LEFT(90),
        RIGHT(270);

        companion object {
            /**
             * Linear search over the four values; a rotation with no match throws instead of
             * falling back.
             */
            fun getByRotation(rotation: Int): Direction = values().firstOrNull {
                it.rotation == rotation
            } ?: throw IllegalArgumentException("Unknown rotation $rotation")
        }
    }
}
