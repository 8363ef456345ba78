/*
 * Draws a semicircular gauge made of three coloured arcs, a pointer, a hub circle, a title and the
 * current wattage. update() sets the wattage text at once and animates pointerValue towards
 * newValue × 180 degrees, invalidating on every animation frame. onDraw derives all geometry from
 * the measured size on each pass and rotates the canvas around the hub to place both the arcs and
 * the pointer.
 */
package com.seldavan.enecoapp.home.actualenergy

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.withRotation

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.getString

import kotlin.math.cos
import kotlin.math.sin

/**
 * Pointer animation length in milliseconds.
 */
private const val DURATION = 300L

/**
 * In onDraw we draw the lineOnCircle's and the pointer that points to the value on the lineOnCircle.
 */
class ActualEnergyPointerView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val lineOnCirclePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@ActualEnergyPointerView.convertToPixels(8f).toFloat()
        isAntiAlias = true
    }
    private var pointerPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL_AND_STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@ActualEnergyPointerView.convertToPixels(5f).toFloat()
    }
    private val textPowerNowPaint = Paint().apply {
        textSize = this@ActualEnergyPointerView.convertToPixels(15f).toFloat()
        textAlign = Paint.Align.CENTER
        typeface = ResourcesCompat.getFont(context, R.font.primary_app_font_medium)
        isAntiAlias = true
    }

    private val textWattPaint = Paint().apply {
        textSize = this@ActualEnergyPointerView.convertToPixels(20f).toFloat()
        textAlign = Paint.Align.LEFT
        isAntiAlias = true
    }
    private val textValuePaint = Paint().apply {
        textSize = this@ActualEnergyPointerView.convertToPixels(26f).toFloat()
        textAlign = Paint.Align.RIGHT
        typeface = Typeface.DEFAULT_BOLD      //make the font bold
        isAntiAlias = true
    }
    private var lineOnCirclePath = Path()
    private val pointer = Path()
    /**
     * π/60 is 3°, so the 17 points at steps 0 to 16 trace an arc of 48°.
     */
    val angle = kotlin.math.PI / 60
    private val circelWidth = convertToPixels(8f).toFloat()

    private var valueText = "0"

    // Rotation in degrees paired with the colour of each line on the circle
    private val linesOnCircle = listOf(
        180f to ContextCompat.getColor(context, R.color.energyScale3),
        246f to ContextCompat.getColor(context, R.color.energyScale6),
        312f to ContextCompat.getColor(context, R.color.energyScale10)
    )


    /**
     * The arcs start at 180°, 246° and 312° and each spans 48°, giving 180–228, 246–294 and
     * 312–360 with 18° gaps between them. With y pointing down, these fill the upper half from
     * left to right.
     */
    override fun onDraw(canvas: Canvas) {
        val width = measuredWidth.toFloat()
        val height = measuredHeight.toFloat()
        val centerXCircle = width / 2
        // The hub sits 15 units below the vertical centre.
        val centerYCircle = (height / 2) + convertToPixels(15f)
        // Both the arc radius and the pointer length are a quarter of the width.
        val radiusLineOnCircle = width / 4

        // Draw lineOnCircle
        linesOnCircle.forEach { lineOnCircle ->
            val rotation = lineOnCircle.first
            // Each arc is built from angle 0, which is the point right of the hub, and the canvas
            // rotation moves it to its start angle.
            canvas.withRotation(rotation, centerXCircle, centerYCircle) {
                // draw lineOnCircle path
                lineOnCirclePath.reset()
                repeat(17) {
                    val numberOfLines = 0..16
                    val x: Float = centerXCircle + (radiusLineOnCircle * cos(angle * it)).toFloat()
                    val y: Float = centerYCircle + (radiusLineOnCircle * sin(angle * it)).toFloat()
                    if (it == numberOfLines.first) {
                        lineOnCirclePath.moveTo(x, y)
                    } else {
                        lineOnCirclePath.lineTo(x, y)
                    }
                }
                // draw lineOnCircle
                lineOnCirclePaint.color = lineOnCircle.second
                drawPath(lineOnCirclePath, lineOnCirclePaint)
            }
        }

        // Draw pointer
        val rotation = pointerValue - 90.0f
        canvas.withRotation(rotation, centerXCircle, centerYCircle) {
            pointer.apply {
                reset()
                // The triangle's tip stops 2 units inside the arc radius, and its base is 8 units
                // wide at the hub.
                moveTo(centerXCircle, centerYCircle - radiusLineOnCircle + this@ActualEnergyPointerView.convertToPixels(2f))
                lineTo(centerXCircle + this@ActualEnergyPointerView.convertToPixels(4f), centerYCircle)
                lineTo(centerXCircle - this@ActualEnergyPointerView.convertToPixels(4f), centerYCircle)
                lineTo(centerXCircle, centerYCircle - radiusLineOnCircle + this@ActualEnergyPointerView.convertToPixels(2f))
            }
            pointerPaint.color = ContextCompat.getColor(context, R.color.pointerArrow)
            drawPath(pointer, pointerPaint)
        }

        // Draw the pointerCircle ad the start of the pointer
        pointerPaint.color = ContextCompat.getColor(context, R.color.pointerCircel)
        // circelWidth is used as the hub radius, drawn over the pointer's base.
        canvas.drawCircle(centerXCircle, centerYCircle, circelWidth, pointerPaint)

        // Draw title and wattage
        canvas.drawText(getString(R.string.l_actualenergy_widget_title), centerXCircle, convertToPixels(35f).toFloat(), textPowerNowPaint)
        // The number is right-aligned to end 10 units right of centre, and the unit starts 15
        // units right of centre, leaving a 5-unit gap.
        canvas.drawText(valueText, centerXCircle + convertToPixels(10f).toFloat(), convertToPixels(150f).toFloat(), textValuePaint)
        canvas.drawText(
            getString(R.string.l_actualenergy_widget_watt),
            centerXCircle + convertToPixels(15f).toFloat(), convertToPixels(150f).toFloat(),
            textWattPaint
        )
    }

    /**
     * Current pointer angle in degrees from the far left. Only the animator writes it.
     */
    private var pointerValue: Float = 0.0f

    /**
     * Update the view and start the animation
     */
    fun update(input: Int, newValue: Float) {
        // The text changes at once, while the pointer moves over DURATION ms to catch up.
        valueText = input.toString()
        // The animation starts from the current pointerValue, so an update arriving mid-animation
        // continues from where the pointer is. Example: newValue 0.25 targets 45°, which is drawn
        // at a rotation of -45°.
        ValueAnimator.ofFloat(pointerValue, newValue.times(180)).apply {
            duration = DURATION
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                invalidate()
                pointerValue = it.animatedValue as Float
            }
            start()
        }
    }
}
