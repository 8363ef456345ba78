/*
 * Keeps a rolling history of integer readings and draws it as a bar graph, with the current
 * reading as text above it. Callers pass readings through update(), which only stores them. While
 * the view is attached, a coroutine copies the latest reading to the front of values once per
 * second and asks for a redraw. onDraw then draws every tenth sample, scaling each bar against the
 * newest sample. Sampling starts on attach and stops on detach.
 */
package com.seldavan.enecoapp.home.actualenergy

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.convertToPixels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ActualEnergyGraphView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * Sample history with the newest value at index 0. The sampling loop caps it at 120 entries,
     * and onDraw draws nothing while it is empty.
     */
    var values = mutableListOf<Int>()

    @JvmField
    var currentValue = 0

    /**
     * One inset, in pixels, used as both the horizontal and the vertical padding in onDraw.
     */
    val padding = convertToPixels(22f)

    private val lineWidth = convertToPixels(5f)
    private val linePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = lineWidth.toFloat()
        color = ContextCompat.getColor(context, R.color.white)
        isAntiAlias = true
    }

    /**
     * Drawn after the bars as a full-width rule half a bar width below their baseline, in the
     * electricity colour rather than white.
     */
    private val erasePaint = Paint().apply {
        strokeWidth = this@ActualEnergyGraphView.convertToPixels(3f).toFloat()
        color = ContextCompat.getColor(context, R.color.electricity_first)
    }

    private val textPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.white)
        isAntiAlias = true
        typeface = ResourcesCompat.getFont(context, R.font.primary_app_font_medium)
        alpha = 120
        textSize = this@ActualEnergyGraphView.convertToPixels(15f).toFloat()
    }

    private val textWattPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.white)
        typeface = ResourcesCompat.getFont(context, R.font.primary_app_font_light)
        isAntiAlias = true
        alpha = 0.8.times(255).toInt()
        textSize = this@ActualEnergyGraphView.convertToPixels(17f).toFloat()
    }

    private val textValuePaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.white)
        typeface = ResourcesCompat.getFont(context, R.font.primary_app_font_bold)
        isAntiAlias = true
        textSize = this@ActualEnergyGraphView.convertToPixels(24f).toFloat()
    }

    private val bottomTextPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.white)
        typeface = ResourcesCompat.getFont(context, R.font.primary_app_font_light)
        textAlign = Paint.Align.RIGHT
        isAntiAlias = true
        alpha = 120
        textSize = this@ActualEnergyGraphView.convertToPixels(14f).toFloat()
    }

    /**
     * The running sampling coroutine. It is cancelled and replaced on each attach and cancelled
     * and cleared on detach, so each view runs at most one loop.
     */
    private var samplingJob: Job? = null

    init {
        clipToOutline = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Samples the current value once per second while the view is attached to a window.
        samplingJob?.cancel()
        // Runs on the main thread, the same thread onDraw reads values on. The first sample is
        // taken one second after attach.
        samplingJob = GlobalScope.launch(Dispatchers.Main) {
            delay(1000)
            while (true) {
                // Newest sample goes first; only the last 120 samples are kept
                values.add(0, currentValue)
                if (values.size > 120) {
                    // After the 121st tick the list holds 121 items, so index 120, the oldest, is
                    // dropped.
                    values.removeAt(120)
                }
                invalidate()
                delay(1000)
            }
        }
    }

    override fun onDetachedFromWindow() {
        samplingJob?.cancel()
        samplingJob = null
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val width = measuredWidth.toFloat()
        val height = measuredHeight.toFloat()
        val baseLineHeight = height.div(2)

        if (values.isEmpty()) {
            return
        }

        // Bars are drawn without anti-aliasing even though the paint is built with it on.
        linePaint.isAntiAlias = false
        val xPadding = padding
        val yPadding = padding

        val startX = width
        val lastValues = 120
        // Horizontal spacing that fits 120 slots into the width minus the padding. For example, a
        // width of 1000 px with 66 px padding gives 934/120, about 7.8 px per slot.
        val widthScale = (startX - xPadding).div(lastValues)

        // The newest sample is drawn baseLineHeight minus two paddings tall, and older samples are
        // drawn in proportion to it. Example: newest 500 with 200 px available gives 0.4 px per
        // unit, so a sample of 250 is drawn 100 px tall.
        val heightScale = (baseLineHeight - 2 * yPadding).div(values.firstOrNull() ?: 0)
        // Bars stand on a baseline 20% of the view height above the bottom.
        val startY = height - height.times(0.20).toFloat()

        values.forEachIndexed { index, i: Int ->
            if (index % 10 == 0) {
                // Only indices 0, 10, … 110 are drawn, so there are at most 12 bars. The bar at
                // index n sits n+1 slots left of the right padding edge and rises from startY.
                canvas.drawLine(startX.minus(xPadding).minus(index.inc().times(widthScale)), startY, startX.minus(xPadding).minus(index.inc().times(widthScale)), startY.minus(i.times(heightScale)), linePaint)
            }
        }

        canvas.drawText("Stroom nu", convertToPixels(20f).toFloat(), convertToPixels(30f).toFloat(), textPaint)
        val usageNowString = currentValue.toString()
        canvas.drawText(usageNowString, convertToPixels(20f).toFloat(), convertToPixels(60f).toFloat(), textValuePaint)
        // The unit starts 4 units right of the measured width of the number, so it never overlaps
        // the value.
        canvas.drawText("W", convertToPixels(24f).toFloat().plus(textValuePaint.measureText(usageNowString)), convertToPixels(60f).toFloat(), textWattPaint)

        canvas.drawLine(0f, startY.plus(lineWidth.div(2)), width, startY.plus(lineWidth.div(2)), erasePaint)
        bottomTextPaint.textAlign = Paint.Align.RIGHT
        // Time labels share one y position. The first is right-aligned at the right padding edge,
        // the second is centred 50 slots left of it, and the third is left-aligned near the left
        // edge.
        canvas.drawText("NU", startX.minus(xPadding).plus(convertToPixels(3f).toFloat()), convertToPixels(155f).toFloat(), bottomTextPaint)
        bottomTextPaint.textAlign = Paint.Align.CENTER
        canvas.drawText("-1min", startX.minus(xPadding).minus(widthScale.times(50)), convertToPixels(155f).toFloat(), bottomTextPaint)
        bottomTextPaint.textAlign = Paint.Align.LEFT
        canvas.drawText("-2min", convertToPixels(10f).toFloat(), convertToPixels(155f).toFloat(), bottomTextPaint)
    }

    /**
     * No redraw is requested here either, so even the text reading changes only on the next
     * sampling tick.
     */
    fun update(value: Int) {
        // Only stores the value; it is sampled into the graph on the next tick.
        currentValue = value
    }
}
