/*
 * Draws a horizontal stacked bar: each segment's width is its ratio times the view width, and its
 * colours follow its energy type. At draw time the usage is split into segments, preferring
 * smart-meter segments built from the month summary's latest products and falling back to plain
 * segments. Widths are then corrected so that no visible segment is narrower than a minimum. Each
 * segment is painted as a solid base with a gradient overlay, and its amount is written inside it
 * when it is wide enough. Setting usage triggers a redraw, but setting monthSummary does not, so
 * it only takes effect on the next draw.
 */
package com.seldavan.enecoapp.selfservice.energyreport.overview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.Corners
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.drawRoundRect
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.getFont
import com.seldavan.enecoapp.common.extensions.isFirst
import com.seldavan.enecoapp.common.extensions.isLast
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.common.formatting.AmountFormatter
import com.seldavan.enecoapp.shared.common.viewmodel.usage.Segment
import com.seldavan.enecoapp.shared.common.viewmodel.usage.getSegments
import com.seldavan.enecoapp.shared.common.viewmodel.usage.getSmartMeterSegments
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.util.makeTransparent
import kotlin.math.max

class EnergyReportOverviewUsageBar(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var usage: Usage? = null
        set(value) {
            field = value
            invalidate()
        }

    var monthSummary: MonthSummary? = null

    /**
     * Corner radius in pixels, applied only to the outer ends of the bar.
     */
    private val radius = 12f.toDip(context).toFloat()
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = getColor(R.color.seldavan_paars_d)
        style = Paint.Style.FILL
    }

    private val solidBarPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = getColor(R.color.seldavan_paars_d)
        style = Paint.Style.FILL
    }

    private val amountFormatter = AmountFormatter()
    private val amountWithoutSignFormatter = AmountFormatter(showCurrenySign = false)

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = getColor(R.color.white)
        style = Paint.Style.FILL_AND_STROKE

        textSize = this@EnergyReportOverviewUsageBar.convertToPixels(15f).toFloat()
        typeface = this@EnergyReportOverviewUsageBar.getFont(R.font.primary_app_font_medium)
    }

    /**
     * Both thresholds are converted from dip to pixels once, at construction.
     */
    private val minimumSegmentWidth = 12f.toDip(context)
    private val minimumWidthToDrawLabel = 48f.toDip(context)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nothing is drawn until usage has been set.
        val usage = usage ?: return

        // Smart-meter segments are tried only when a month summary exists. An absent latestUsage
        // gives an empty product list, and a null result from getSmartMeterSegments falls back to
        // getSegments.
        val segments: List<Segment> = monthSummary?.let { monthSummary ->
            val products = monthSummary.latestUsage?.products ?: listOf()

            usage.getSmartMeterSegments(products) ?: usage.getSegments()
        } ?: usage.getSegments()

        // Raw pixel widths before correction, clamped at zero: a ratio of 0.25 on a 400px view
        // gives 100px.
        val normalWidths = segments.map {
            Pair(max(0f, it.ratio.toFloat() * width), it.energyType)
        } // before correction

        val reducables = normalWidths.filter {
            it.first < minimumSegmentWidth && (it.first > 0f || it.second == null)
            // Any segment narrower than the minimum segment width, except zero-sized ones that have an energy type
        }
        // Each undersized segment is widened to the minimum, and that extra width is taken evenly
        // from the others so the bar still fills the view. Example: 4 segments, one at 5px with a
        // minimum of 12px: correction is (12 - 5) / 3 ≈ 2.33px off each other segment. max(..., 1) avoids
        // division by zero when every segment is reducible.
        val correctionWidth = reducables.fold(0f) { acc, it -> acc + (minimumSegmentWidth - it.first) } / max(segments.size - reducables.size, 1)
        // the total width of the correction (a constant) and then divided by the number of segments that will have their width corrected

        var offsetX = 0f

        // The first segment rounds its left corners and a later last segment rounds its right
        // ones, so inner joins stay square.
        segments.forEachIndexed { index, segment ->
            val corners = when {
                segments.isFirst(index) -> Corners(topLeft = radius, bottomLeft = radius)
                segments.isLast(index) -> Corners(topRight = radius, bottomRight = radius)
                else -> Corners()
            }

            val colors = segment.energyType.getColors()
            // Both paints are shared and mutated for each segment, so the colour and shader must
            // be set before that segment is drawn.
            solidBarPaint.color = colors.solid

            val actualWidth: Float = (max(0f, segment.ratio.toFloat() * width)).let { w ->
                when {
                    // This condition must match the reducables filter above. Otherwise the
                    // correction would be computed for a different set of segments than the ones
                    // actually widened.
                    w < minimumSegmentWidth && (w > 0f || segment.energyType == null) -> minimumSegmentWidth.toFloat()
                    else -> max(0f, w - correctionWidth)
                }
            }
            // The gradient runs diagonally from the segment's top-left corner to its bottom-right
            // corner. It is recreated for each segment so that it spans exactly this segment's
            // width.
            paint.shader = LinearGradient(
                offsetX,
                0f,
                offsetX + actualWidth,
                height.toFloat(),
                colors.gradientStart,
                colors.gradientEnd,
                Shader.TileMode.CLAMP
            )

            canvas.drawRoundRect(
                RectF(
                    offsetX,
                    0f,
                    offsetX + actualWidth,
                    height.toFloat()
                ),
                corners,
                solidBarPaint
            )

            // The gradient is drawn over the solid base, so any transparency in the gradient
            // colours lets the solid colour show through.
            canvas.drawRoundRect(
                RectF(
                    offsetX,
                    0f,
                    offsetX + actualWidth,
                    height.toFloat()
                ),
                corners,
                paint
            )

            drawAmountLabel(segment, offsetX, actualWidth, canvas)

            // Advancing by the corrected width keeps the segments edge to edge.
            offsetX += actualWidth
        }
    }

    private fun drawAmountLabel(segment: Segment, offsetX: Float, actualWidth: Float, canvas: Canvas) {

        // Labels appear only on segments strictly wider than the 48dp threshold, so narrow and
        // minimum-width segments stay unlabelled.
        if (actualWidth > minimumWidthToDrawLabel) {
            // The number is formatted without a sign, and the currency sign is appended after a
            // space instead of using the formatter's own sign placement.
            val amountLabel: String = amountFormatter.currencySign.let { sign ->
                "${amountWithoutSignFormatter.format(segment.amount)} $sign"
            }
            val textWidth = textPaint.measureText(amountLabel)

            // Centres the text horizontally within the segment.
            val labelOffsetX = offsetX + (actualWidth / 2) - (textWidth / 2)

            // The y value is a text baseline, so the fixed 12px offset below the vertical middle
            // shifts the glyphs down toward the centre.
            canvas.drawText(amountLabel, labelOffsetX, (height / 2f) + 12, textPaint)
        }
    }

    /**
     * Maps each energy type to a solid base colour and two gradient colours. All production types
     * share yellow, and a missing type gets one grey for all three colours, giving a flat grey
     * segment.
     */
    private fun EnergyType?.getColors(): BarColor =
        when (this) {
            EnergyType.ELECTRICITY ->
                BarColor(
                    getColor(R.color.seldavan_groen_de),
                    Color.parseColor("#367155"),
                    Color.parseColor("#4F8E67")
                )
            EnergyType.GAS ->
                BarColor(
                    getColor(R.color.seldavan_paars_de),
                    Color.parseColor("#65568C"),
                    Color.parseColor("#776DA1")
                )
            EnergyType.WARMTH ->
                BarColor(
                    getColor(R.color.seldavan_roze_de),
                    Color.parseColor("#D15272"),
                    Color.parseColor("#F16E8B")
                )
            EnergyType.TAPWATER ->
                BarColor(
                    getColor(R.color.seldavan_blauw_de),
                    Color.parseColor("#346D81"),
                    Color.parseColor("#538C9D")
                )
            EnergyType.REDELIVERY,
            EnergyType.PRODUCED,
            EnergyType.SOLAR_INSIGHT -> BarColor(
                getColor(R.color.seldavan_geel_de),
                makeTransparent(getColor(R.color.seldavan_geel_e), TRANSPARENCY),
                makeTransparent(getColor(R.color.seldavan_geel_b), TRANSPARENCY),
            )
            null -> BarColor(
                getColor(R.color.seldavan_blauwgrijs_e),
                getColor(R.color.seldavan_blauwgrijs_e),
                getColor(R.color.seldavan_blauwgrijs_e),
            )
        }

    companion object {
        /**
         * Factor passed to makeTransparent for the gradient colours of the production types.
         */
        private const val TRANSPARENCY = 0.2f
    }
}
