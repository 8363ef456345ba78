/*
 * Draws a donut pie chart from PieChartData, where each unit of an item's value is 3.6 degrees, so
 * values summing to 100 fill the circle. Setting data stores start angles and sweeps on the items.
 * onDraw then rotates the canvas so angle 0 is at the top, paints unselected wedges, covers their
 * centers with a background circle, and paints selected and previously selected wedges as rings
 * over it. animateSelected runs four 100 ms animators that swap the sizes of the selected and
 * previously selected slices. Touch goes to PieChartTouchListener unless the pieChart_touchEnabled
 * attribute turns it off.
 */
package com.seldavan.enecoapp.common.views.charts.pie

import logging.AppLogger
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.withRotation
import androidx.core.graphics.withTranslation
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.getColor
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.roundToInt

class PieChart(context: Context,
               attrs: AttributeSet? = null)
    : View(context, attrs)
{
    /**
     * A color resource id used for items with a null color; it goes through getColor like the
     * R.color values.
     */
    val defaultColor: Int = R.color.pie_chart_default

    private var showIcons: Boolean = false

    var normalSegmentWidth: Int = convertToPixels(12f)
        set(value) {
            field = value
            // Keeps the previously selected slice's resting width in step; this setter does not
            // invalidate, so the change shows on the next redraw.
            unselectedAnimatedSegmentWidth = value
        }

    var selectedSegmentWidth: Int = convertToPixels(22f)
        set(value) {
            field = value
            selectedAnimatedSegmentWidth = value
        }

    var outerPadding: Int = convertToPixels(0f)
        set(value) {
            field = value
            // At rest a selected slice sits at half the outer padding, reaching further out than
            // the others, while a previously selected one returns to the full padding.
            selectedAnimatedOuterPadding = value / 2
            unselectedAnimatedOuterPadding = value
        }

    private var selectedAnimatedSegmentWidth: Int = selectedSegmentWidth
        set(value) {
            field = value
            // Only this animated field invalidates; the other three change in the same 100 ms
            // animation and rely on the redraws this one triggers.
            invalidate()
        }
    private var unselectedAnimatedSegmentWidth: Int = normalSegmentWidth
    private var selectedAnimatedOuterPadding: Int = outerPadding / 2
    private var unselectedAnimatedOuterPadding: Int = outerPadding

    var bottomMargin: Int = 0

    var data: PieChartData<*>? = null
        set(value) {
            field = value
            value?.items?.let {
                // Angles are written onto the item objects, where drawing and icon placement read
                // them; a null list leaves earlier angles in place.
                calculateAngles(it)
            }
            invalidate()
        }

    val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val circlePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = this@PieChart.getColor(R.color.panel_bg)
    }

    var backgroundGradientColors: Pair<Int, Int>? = null
        set(value) {
            field = value
            value?.let { fColors ->
                // The view size is only known after layout, so the gradient is applied in a posted task.
                post {
                    // The gradient runs from top left to bottom right and replaces the panel_bg
                    // color, both in the center circle and in the hollowed part of selected
                    // slices; the pair holds color resource ids.
                    circlePaint.shader = LinearGradient(
                        0f,
                        0f,
                        width.toFloat(),
                        height.toFloat(),
                        getColor(fColors.first),
                        getColor(fColors.second),
                        Shader.TileMode.CLAMP)
                }
            }
        }

    var onItemClickListener: ((item: PieChartDataItem<*>) -> Unit)? = null

    init {
        // Set to setOnTouchListener null to disable touch.
        setOnTouchListener(PieChartTouchListener(this))

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PieChart)

        if (!typedArray.getBoolean(
                        R.styleable.PieChart_pieChart_touchEnabled,
                        true)) {
            // Touch is on by default; the attribute can only remove the listener set above.
            setOnTouchListener(null)
        }

        showIcons = typedArray.getBoolean(R.styleable.PieChart_pieChart_showIcons, false)

        typedArray.recycle()
    }

    /**
     * Lays slices end to end, each start being the running sum of earlier sweeps: values 25 and 75
     * give start 0, sweep 90, then start 90, sweep 270. Values are not normalized, so a total
     * above 100 wraps past 360 degrees.
     */
    private fun calculateAngles(items: List<PieChartDataItem<*>>) {
        var previousItem: PieChartDataItem<*>? = null

        var startAngle = 0f
        items.forEach { data ->
            // Adjust the startDeg with the previous startDeg and sweep angle.
            startAngle += getStartAngle(previousItem)

            val sweep = getSweep(data)
            data.startAngle = startAngle
            data.sweep = sweep

            previousItem = data
        }
    }

    private fun createValueAnimator(
            duration: Long,
            interpolator: AccelerateDecelerateInterpolator,
            start: Float,
            end: Float,
            updateListener: ValueAnimator.AnimatorUpdateListener): ValueAnimator {

        val valueAnimator = ValueAnimator.ofFloat(start, end)
        valueAnimator.duration = duration
        valueAnimator.interpolator = interpolator
        valueAnimator.addUpdateListener(updateListener)
        return valueAnimator
    }

    /**
     * The previously selected slice shrinks from selected to normal width and moves out from half
     * to full padding, while the selected one does the reverse; the items' selected and
     * previousSelected flags decide which slice takes which animated values.
     */
    fun animateSelected() {
        val animationTime: Long = 100
        val interpolator = AccelerateDecelerateInterpolator()
        createValueAnimator(
                animationTime,
                interpolator,
                selectedSegmentWidth.toFloat(),
                normalSegmentWidth.toFloat()) {
            unselectedAnimatedSegmentWidth = (it.animatedValue as Float).roundToInt()
        }
                .start()

        val unselectedOuterPadding = outerPadding.toFloat()
        createValueAnimator(
                animationTime,
                interpolator,
                unselectedOuterPadding / 2f,
                unselectedOuterPadding) {
            unselectedAnimatedOuterPadding = (it.animatedValue as Float).roundToInt()
        }
                .start()

        createValueAnimator(
                animationTime,
                interpolator,
                normalSegmentWidth.toFloat(),
                selectedSegmentWidth.toFloat()) {
            selectedAnimatedSegmentWidth = (it.animatedValue as Float).roundToInt()
        }
                .start()

        val selectedPadding = outerPadding.toFloat()
        createValueAnimator(
                animationTime,
                interpolator,
                selectedPadding,
                selectedPadding / 2f) {
            selectedAnimatedOuterPadding = (it.animatedValue as Float).roundToInt()
        }
                .start()
    }

    companion object {
        /**
         * Degrees per unit of value, so 100 units make a full circle.
         */
        private const val ONE_ANGLE_UNIT = 3.6
        /**
         * Slices narrower than this many degrees get no icon.
         */
        private const val MIN_ANGLE_FOR_DRAWING_ICON = 20.0
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val chartWidth = width
        val chartHeight = height

        // The center of the chart.
        val chartCenterX = chartWidth / 2f
        val chartCenterY = chartHeight / 2f

        var selectedStartAngle = 0f
        var previousSelectedStartAngle = 0f

        var selectedPieData: PieChartDataItem<*>? = null
        var previousSelectedPieData: PieChartDataItem<*>? = null

        canvas.withTranslation(0f, 0f) {
            // Rotating by 270 degrees moves drawArc's zero angle from the right side to the top,
            // so slices start at 12 o'clock and run clockwise.
            canvas.withRotation(270f, chartCenterX, chartCenterY) {
                data?.items?.forEach { item ->
                    when {
                        // An item flagged both selected and previousSelected counts as selected.
                        item.selected -> {
                            selectedStartAngle = item.startAngle
                            selectedPieData = item
                        }
                        item.previousSelected -> {
                            previousSelectedStartAngle = item.startAngle
                            previousSelectedPieData = item
                        }
                        else -> drawPiePart(canvas, item)
                    }
                }

                // Drawn after the unselected wedges so it hollows their centers; the selected
                // parts come after it and hollow themselves to their own inner edge.
                drawBackground(canvas, chartCenterX, chartCenterY)

                selectedPieData?.let {
                    drawSelectedPiePart(canvas, it, selectedStartAngle)
                }

                previousSelectedPieData?.let {
                    drawSelectedPiePart(canvas, it, previousSelectedStartAngle)
                }

                if (showIcons) {
                    // Icons come last so they sit above every slice; both canvas arguments are the
                    // same rotated canvas.
                    drawIcons(canvas, chartCenterX, chartCenterY, this)
                }
            }
        }
    }

    private fun drawBackground(canvas: Canvas, chartCenterX: Float, chartCenterY: Float) {
        // Inner edge of a normal ring; only width is used, so a non-square view gets a circle
        // sized by its width.
        val radius: Float = width.toFloat() / 2f - outerPadding - normalSegmentWidth
        canvas.drawCircle(
                chartCenterX,
                chartCenterY,
                radius,
                circlePaint
        )
    }

    private fun drawIcons(
            imageCanvas: Canvas,
            chartCenterX: Float,
            chartCenterY: Float,
            canvas: Canvas) {
        val iconParts = data?.items?.filter { it.icon != null }
        // Midline of a normal ring: width 200, padding 0, segment width 12 gives 100 - 0 - 6 = 94;
        // halving normalSegmentWidth is integer division.
        val iconRadius: Float = imageCanvas.width / 2f - outerPadding - normalSegmentWidth / 2
        iconParts?.forEach {
            val startAngle = it.startAngle
            val midAngle = startAngle + it.sweep / 2

            // With 3.6 degrees per unit this needs a value above about 5.56.
            if (it.sweep > MIN_ANGLE_FOR_DRAWING_ICON) {
                val angleX = chartCenterX + cos(midAngle * PI / 180).toFloat() * iconRadius
                val angleY = chartCenterY + sin(midAngle * PI / 180).toFloat() * iconRadius

                // The tint goes on a new drawable built from the icon's constant state rather than
                // on the item's drawable.
                val drawable = it.icon?.mutate()?.constantState?.newDrawable()
                if (drawable != null) {
                    drawable.setTint(getColor(R.color.white))
                    val convertedDrawable = Bitmap.createScaledBitmap(
                            drawable.toBitmap(),
                            convertToPixels(24f),
                            convertToPixels(24f),
                            true)
                    val matrix = Matrix()
                    // Turning the bitmap 90 degrees cancels the canvas's 270-degree rotation so
                    // the icon appears upright.
                    matrix.postRotate(90f)
                    val rotatedBitmap = Bitmap.createBitmap(convertedDrawable, 0, 0, convertedDrawable.width, convertedDrawable.height, matrix, true)

                    canvas.drawBitmap(rotatedBitmap,
                            angleX - rotatedBitmap.width / 2f, angleY - rotatedBitmap.height / 2f, null)
                }
            }
        }
    }

    private fun drawPiePart(canvas: Canvas, data: PieChartDataItem<*>) {
        val bounds = getBounds(data)
        // Trimming half a degree at each end leaves a 1-degree gap between neighbours: a slice at
        // 0 with sweep 90 is drawn from 0.5 to 89.5.
        val adjustedStartAngle = data.startAngle + 0.5f
        val adjustedSweepAngle = data.sweep - 1

        paint.color = getColor(data.color ?: defaultColor)
        canvas.drawArc(bounds, adjustedStartAngle, adjustedSweepAngle, true, paint)
    }

    private fun drawSelectedPiePart(canvas: Canvas, data: PieChartDataItem<*>, startDeg: Float) {
        val bounds = getBounds(data)
        val adjustedStartAngle = data.startAngle + 0.5f
        val adjustedSweepAngle = data.sweep - 1

        paint.color = getColor(data.color ?: defaultColor)
        canvas.drawArc(bounds, adjustedStartAngle, adjustedSweepAngle, true, paint)

        // Paints the background over the wedge's interior with the full, untrimmed sweep, inset by
        // the animated segment width, so only an outer band stays visible.
        canvas.drawArc(getBackgroundBounds(data), startDeg, getSweep(data), true, circlePaint)
    }

    private fun getBackgroundBounds(data: PieChartDataItem<*>): RectF{
        return  when {
            data.selected -> {
                // Uses the animated width so the ring thickens as the selection animation runs.
                val padding = outerPadding.toFloat() + selectedAnimatedSegmentWidth
                RectF(
                        padding,
                        padding,
                        width - padding,
                        height - padding
                )
            }
            data.previousSelected -> {
                val padding = outerPadding.toFloat() + unselectedAnimatedSegmentWidth
                RectF(
                        padding,
                        padding,
                        width - padding,
                        height - padding
                )
            }
            else -> {
                val padding = outerPadding.toFloat() + normalSegmentWidth
                RectF(
                        padding,
                        padding,
                        width - padding,
                        height - padding
                )
            }
        }
    }

    private fun getBounds(data: PieChartDataItem<*>): RectF {
        // Selected slices use padding that shrinks toward half the outer padding, pushing them
        // outward; the previously selected one moves back to full padding.
        val padding: Float = when {
            data.selected -> {
                selectedAnimatedOuterPadding.toFloat()
            }
            data.previousSelected -> {
                unselectedAnimatedOuterPadding.toFloat()
            }
            else -> {
                outerPadding.toFloat()
            }
        }

        AppLogger.logger.d("padding $padding")

        return RectF(
                padding,
                padding,
                width - padding,
                height - padding
        )
    }

    private fun getStartAngle(data: PieChartDataItem<*>?): Float {
        // The previous item's sweep, or 0 for the first item.
        return (data?.value?.times(ONE_ANGLE_UNIT))?.toFloat() ?: 0f
    }

    private fun getSweep(data: PieChartDataItem<*>): Float {
        return (data.value.times(ONE_ANGLE_UNIT)).toFloat()
    }

}
