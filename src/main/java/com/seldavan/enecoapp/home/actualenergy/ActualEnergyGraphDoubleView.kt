/*
 * Draws a stepped history graph of a watt reading above a ten-segment level bar, with the current
 * value as text. update only stores the value. While the view is attached, a main-thread coroutine
 * adds that value to the history every second and invalidates. onDraw then renders the newest
 * sample at the right edge with older ones moving left. The graph fills the top of the view and
 * the bar box takes the bottom boxHeight.
 */
package com.seldavan.enecoapp.home.actualenergy

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.convertToPixels
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger

class ActualEnergyGraphDoubleView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    
    /**
     * Latest reading, written by update and read by the sampling loop, the bar segments, the text
     * and the dot color.
     */
    @JvmField
    var currentValue: Int = 0
    
    /**
     * Sample history with the newest first, replaced by a new list on each sample. drawGraph
     * spaces the samples so that 120 of them span the graph width.
     */
    var values: List<Int> = mutableListOf()
    
    val padding = convertToPixels(25f).toFloat()
    private val circleRadius = convertToPixels(8f).toFloat()
    private val dotRadius = convertToPixels(6f).toFloat()
    private val lineWidth = convertToPixels(5f).toFloat()
    private val boxHeight = convertToPixels(65f).toFloat()
    private val barHeight = convertToPixels(30f).toFloat()
    
    private val linePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = lineWidth
        color = ContextCompat.getColor(context, R.color.white)
        isAntiAlias = true
    }
    
    private val dotPaint = Paint().apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.energyScale10)
        isAntiAlias = true
    }
    
    private val boxPaint = Paint().apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.white)
        isAntiAlias = true
    }
    
    private val barPaint = Paint().apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.energyScale3)
        setShadowLayer(convertToPixels(1f).toFloat(), 0f, convertToPixels(1f).toFloat(), Color.BLACK)
        isAntiAlias = true
    }
    
    private val textPaint = Paint().apply {
        textAlign = Paint.Align.RIGHT
        color = ContextCompat.getColor(context, R.color.black)
        isAntiAlias = true
        textSize = convertToPixels(26f).toFloat()
    }
    
    private val energyColors = listOf(
        R.color.energyScale1,
        R.color.energyScale2,
        R.color.energyScale3,
        R.color.energyScale4,
        R.color.energyScale5,
        R.color.energyScale6,
        R.color.energyScale7,
        R.color.energyScale8,
        R.color.energyScale9,
        R.color.energyScale10,
    )
    
    /**
     * Handle to the sampling loop so attach and detach can cancel it; it is null while the view is
     * detached.
     */
    private var samplingJob: Job? = null
    
    init {
        // Clip drawing to the view's outline
        this.clipToOutline = true
    }
    
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Samples once per second, so the graph steps even when updates arrive faster or slower.
        // The loop runs while the view is attached to a window.
        samplingJob?.cancel()
        samplingJob = GlobalScope.launch(Dispatchers.Main) {
            // Samples the current value into the graph and redraws
            while (true) {
                // Putting the new sample first keeps index 0 as the newest, and drawGraph places
                // it at the right edge.
                values = listOf(currentValue) + values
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
    
    private fun drawGraph(width: Float, height: Float, canvas: Canvas) {
        if (values.isNotEmpty()) {
            // Anti-aliasing is off for the stepped lines and is turned back on before the dot
            // outline is drawn.
            linePaint.isAntiAlias = false
            // Horizontal step per sample: the width left of the current-value dot, divided into
            // 120 slots.
            val xInterval = (width - padding - circleRadius) / 120
            var latestValue = values[0]
            val maxValue = values.maxOrNull() ?: 0
            // When every value is 0 a divisor of 1 keeps the line at the bottom.
            val yInterval = (height - padding * 2) / (if (maxValue == 0) 1 else maxValue)
            // Each sample becomes a horizontal segment one step wide at its own height, ending at
            // its x and reaching one step left, so index 0 ends under the dot.
            values.forEachIndexed { index, i ->
                val latestYCoordinate = height - padding - i * yInterval
                val nextXCoordinate = width - padding - circleRadius - (index + 1) * xInterval
                val currentXCoordinate = width - padding - circleRadius - (index) * xInterval
                canvas.drawLine(nextXCoordinate, latestYCoordinate, currentXCoordinate, latestYCoordinate, linePaint)
                
                // Where the level changes between neighbours, a vertical joint at this x links the
                // newer level to this one. extraHeight stretches both ends outward by half the
                // line width so the joint overlaps the horizontal strokes. With a 10 px line and y
                // above latestYCoordinate, it runs from y - 5 to latestYCoordinate + 5.
                if (i != latestValue) {
                    val y = height - padding - latestValue * yInterval
                    val extraHeight = if (y < latestYCoordinate) {
                        // To left is up
                        lineWidth
                    } else {
                        // To right is up
                        -lineWidth
                    } / 2
                    
                    canvas.drawLine(currentXCoordinate, y - extraHeight, currentXCoordinate, latestYCoordinate + extraHeight, linePaint)
                    latestValue = i
                }
            }
            
            linePaint.isAntiAlias = true
            // The dot uses the color band of currentValue, which can be newer than values[0] until
            // the next sample.
            val color = getEnergyColor(currentValue)
            dotPaint.color = color
            val firstYCoordinate = height - padding - values[0] * yInterval
            canvas.drawCircle(width - padding, firstYCoordinate, circleRadius, linePaint)
            canvas.drawCircle(width - padding, firstYCoordinate, dotRadius, dotPaint)
        }
    }
    
    private fun drawBar(graphHeight: Float, height: Float, width: Float, canvas: Canvas) {
        
        // Centers the bar vertically inside the box below the graph.
        val barY = (graphHeight + (boxHeight - barHeight) / 2).toFloat()
        val barWidth = width * 0.03f
        val barMargin = width * 0.02f
        canvas.drawRect(0f, height - boxHeight, width, height, boxPaint)
        
        energyColors.forEachIndexed { index, color ->
            // Each bar is 300 Watt worth
            val rectLowerBound = 300 * index
            barPaint.color = ContextCompat.getColor(context, if (rectLowerBound >= currentValue) R.color.energyScale0 else color)
            // Segments start half a padding from the left and step 5% of the width each (a 3% bar
            // plus a 2% gap), so all ten cover about half the width.
            val x = padding / 2 + (barWidth + barMargin) * index
            canvas.drawRoundRect(
                x,
                barY,
                x + barWidth,
                barY + barHeight,
                5f,
                5f,
                barPaint
            )
        }
        // Right-aligned half a padding from the right edge. Subtracting the negative ascent puts
        // the top of the text level with the top of the bar.
        canvas.drawText(
            currentValue.toString() + " Watt",
            (width - padding / 2f),
            barY - textPaint.ascent(),
            textPaint
        )
    }
    
    override fun onDraw(canvas: Canvas) {
        val width = measuredWidth.toFloat()
        val height = measuredHeight.toFloat()
        // The graph gets the area above the bottom box, and drawGraph treats graphHeight as its
        // full height.
        val graphHeight = (measuredHeight - boxHeight).toFloat()
        drawGraph(width, graphHeight, canvas)
        drawBar(graphHeight, height, width, canvas)
    }
    
    private fun getEnergyColor(value: Int): Int {
        // Clamped to the last color so values of 3000 W and up stay in range; a negative value
        // uses the first color.
        val index = (value / 300).let { if (it >= 10) 9 else if (it < 0) 0 else it }
        return ContextCompat.getColor(context, energyColors[index])
    }
    
    /**
     * Only stores the value. It enters the graph at the next one-second sample, and the bar and
     * text show it on the next redraw.
     */
    fun update(value: Int) {
        AppLogger.e("New value $value")
        currentValue = value
    }
}
