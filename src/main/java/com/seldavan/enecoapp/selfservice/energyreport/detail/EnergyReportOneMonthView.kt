/*
 * Draws one month of daily usage as a bar chart, with a right-hand legend of zero, half and the
 * maximum, and the first and last day under the bars. setData turns each Usage into a number
 * through the energy type, stores both day labels and calls invalidate, so onDraw repaints from
 * those fields. Until setData runs, values is empty and the labels are empty strings.
 */
package com.seldavan.enecoapp.selfservice.energyreport.detail

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.Corners
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.drawRoundRect
import com.seldavan.enecoapp.shared.common.util.LocaleAwarePatternDateFormat
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.round
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage

class EnergyReportOneMonthView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private val dayFormatter = LocaleAwarePatternDateFormat.withFormat(context, "D MMMM")
    private val paddingBottom = convertToPixels(22.0f)
    private val additionalPaddingBetweenGraphAndVerticalLegenda = convertToPixels(12.0f)
    private val linePaint = Paint()
    private val textPaint = Paint()
    /**
     * type, values and both day labels are written only by setData and read only by onDraw.
     */
    private var type: EnergyReportDetailEnergyTypeEnum? = null
    private var values: List<Double> = listOf()
    private var firstDay: String = ""
    private var lasttDay: String = ""

    init {
        linePaint.isAntiAlias = true
        textPaint.isAntiAlias = true
        textPaint.typeface = ResourcesCompat.getFont(context, R.font.primary_app_font_medium)
        textPaint.textSize = convertToPixels(12f).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        val maxValue = values.maxOrNull()
        // The legend width is measured on the unrounded maximum, while the labels drawn below show
        // it rounded to one decimal.
        val maxTextWidth = textPaint.measureText(maxValue?.toString())
        val valueMax = maxValue ?: 0.0
        val valueMidden = valueMax / 2

        val viewWidth = measuredWidth.toFloat()
        val viewHeight = measuredHeight.toFloat()

        // The vertical legend takes the right side, the day labels the bottom
        val availableWidth = viewWidth - maxTextWidth - additionalPaddingBetweenGraphAndVerticalLegenda
        val availableHeight = viewHeight - paddingBottom

        // Each bar gets one slot and one gap of the same width
        val barWidth = availableWidth / (2 * values.size)
        // Scales values so the largest bar ends half a bar width below the top, leaving room for
        // its rounded corners, and an all-zero month gets factor 0. Example: availableHeight 200,
        // barWidth 10 and maximum 3.9 give (200 - 5) / 3.9 = 50.
        val yFactor = if (maxValue == 0.0) 0f else ((availableHeight - barWidth * 0.5) / maxValue!!).toFloat()

        this.type?.let {
            linePaint.color = ContextCompat.getColor(context, it.textColor(context))
            textPaint.color = ContextCompat.getColor(context, it.textColor(context))
            // Alpha is set after the color, because setting a color also replaces the alpha.
            textPaint.alpha = 120
        }

        var index = 0
        values.forEach { value ->
            val xPos = index * 2 * barWidth
            canvas.drawRoundRect(
                RectF(
                    xPos,
                    availableHeight,
                    xPos + barWidth * 1.15f,
                    availableHeight - (value.toFloat() * yFactor)
                ),
                corners = Corners(topLeft = barWidth, topRight = barWidth),
                paint = linePaint
            )
            index++
        }

        textPaint.textAlign = Paint.Align.RIGHT
        canvas.drawText(
            "0",
            viewWidth,
            availableHeight,
            textPaint
        )

        canvas.drawText(
            valueMidden.round(1).toString() ,
            viewWidth,
            (availableHeight / 2 - textPaint.ascent() * 0.5).toFloat(),
            textPaint
        )

        canvas.drawText(
            valueMax.round(1).toString(),
            viewWidth,
            -textPaint.ascent(),
            textPaint
        )

        textPaint.textAlign = Paint.Align.LEFT
        canvas.drawText(
            firstDay,
            0f,
            viewHeight,
            textPaint
        )

        textPaint.textAlign = Paint.Align.RIGHT
        canvas.drawText(
            lasttDay,
            (values.size - 1) * 2 * barWidth + barWidth * 1.15f,
            viewHeight,
            textPaint
        )
    }

    fun setData(usageDaysOfMonth: List<Usage>, type: EnergyReportDetailEnergyTypeEnum) {
        this.type = type
        this.values = usageDaysOfMonth.map {
            type.usageType.totalUsage(it)?.toDouble() ?: 0.0
        }
        // first() and last() throw on an empty list, so setData needs at least one Usage.
        this.firstDay = dayFormatter.format(usageDaysOfMonth.first().dateTime)
        this.lasttDay = dayFormatter.format(usageDaysOfMonth.last().dateTime)
        invalidate()
    }
}
