/*
 * Computes where the usage widget's progress dots and 'Today' marker go, for two layouts: a
 * straight horizontal line and a rotated arc. Each enum constant follows the same three steps.
 * createPoints turns a fill fraction into at most 80 dot centers. createTodayIndicatorPoints
 * places the marker and label for the current day. drawTodayIndicator then paints them on a Canvas
 * using the TodayIndicator from the previous step. All geometry reads the shared UsageIndicator's
 * width, margins, paints and day fields, so those must be set before points are computed.
 */
package com.seldavan.enecoapp.home.usagewidget.transitions

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import androidx.core.graphics.withRotation
import com.seldavan.enecoapp.SeldavanApplication
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.toDip
import kotlin.math.roundToInt
import kotlin.math.roundToLong

enum class UsageIndicatorViewState {
    LINE {
        override fun createPoints(usageIndicator: UsageIndicator, context: Context,
                                  filledPercentage: Float, radiusOffset: Float): List<Pair<Float, Float>> {
            val fillPoints = mutableListOf<Pair<Float, Float>>()

            // startX and endX are the same value: the side margin plus half the stroke width, so a
            // stroke centered on the first or last point stays inside the margin.
            val startX = context.resources.getDimensionPixelSize(R.dimen.usage_widget_indicator_left_right_margin).toFloat() +
                    usageIndicator.foreGroundPaintBad.strokeWidth / 2f
            val endX = context.resources.getDimensionPixelSize(R.dimen.usage_widget_indicator_left_right_margin).toFloat() +
                    usageIndicator.foreGroundPaintBad.strokeWidth / 2f

            // Zero or NaN fill gives no dots; a negative fill also gives none, because drawUntilX
            // is then not above any index.
            if (filledPercentage == 0f || filledPercentage.isNaN()) {
                return fillPoints
            }
            // With 80 slots and a fill of 0.5 this is 40, so indices 0..39 are kept; fills above 1
            // are capped by the 80-slot range.
            val drawUntilX = (INDICATOR_DOT_AMOUNT * filledPercentage).roundToLong()
            // Dots are spaced evenly so that index 0 sits at startX and index 79 at maxValue, one
            // step being (maxValue - startX) / 79.
            val maxValue = (usageIndicator.width - endX)
            (0 until INDICATOR_DOT_AMOUNT)
                    .takeWhile { index -> index < drawUntilX }
                    .map { index ->
                        val x = (((maxValue - startX) / (INDICATOR_DOT_AMOUNT.toFloat() - 1f)) * index) + startX
                        val y = usageIndicator.lineTopMargin.toFloat()
                        fillPoints.add(Pair(x, y))
                    }
            return fillPoints
        }

        override fun createTodayIndicatorPoints(usageIndicator: UsageIndicator, todayText: String): TodayIndicator {
            val todayTextLength = usageIndicator.indicatorTextPaint.measureText(todayText)
            val leftMargin = usageIndicator.resources.getDimensionPixelSize(R.dimen.usage_widget_indicator_left_right_margin)
            val rightMargin = usageIndicator.resources.getDimensionPixelSize(R.dimen.usage_widget_indicator_left_right_margin)
            // Example for the x position below: width 1000 px, 40 px margins and day 15 of 30 give
            // 920 / 30 * 15 + 40 = 500 px.
            val textSize = convertToPixels(SeldavanApplication.instance, 14f)
            // Calculate where on the x axis the 'Today' indicator should point to,
            // proportional to the current day of the month.
            val todayXPosition = ((usageIndicator.width - leftMargin - rightMargin).toFloat() / usageIndicator.daysInMonth
                    * usageIndicator.dayOfMonth) + leftMargin

            // The marker y lies below the bottom of the line by the text size (14 through
            // convertToPixels) less 2f.toDip.
            val todayYPositionMarker = usageIndicator.lineTopMargin +
                    usageIndicator.lineHeight + textSize - 2f.toDip(usageIndicator.context)

            val todayYPositionText = usageIndicator.lineTopMargin.toFloat() -
                    (usageIndicator.lineHeight / 2)

            // After day 25 the second pair moves left by the measured label width, so text near
            // month end extends leftward rather than past the right margin.
            return TodayIndicator(
                    Pair(todayXPosition, todayYPositionText),
                    Pair(
                            if (usageIndicator.dayOfMonth > 25) todayXPosition - todayTextLength else todayXPosition,
                            todayYPositionMarker.toFloat())
            )
        }

        // numberOfIndicators is unused here; the marker is a vertical line from linePoints' y to
        // the bar bottom at lineTopMargin + lineHeight.
        override fun drawTodayIndicator(usageIndicator: UsageIndicator, todayIndicator: TodayIndicator, canvas: Canvas,
                                        todayText: String, numberOfIndicators: Int) {
            // Draw the 'Today' text indicator
            canvas.drawText(todayText, todayIndicator.textPoints.first,
                    todayIndicator.textPoints.second, usageIndicator.indicatorTextPaint)

            // Draw the marker line down to the bottom of the indicator line.
            canvas.drawLine(
                    todayIndicator.linePoints.first,
                    todayIndicator.linePoints.second, todayIndicator.linePoints.first,
                    usageIndicator.lineTopMargin +
                            usageIndicator.lineHeight.toFloat(),
                    usageIndicator.indicatorLinePaint
            )
        }
    },
    CIRCLE {
        override fun createPoints(usageIndicator: UsageIndicator, context: Context, filledPercentage: Float,
                                  radiusOffset: Float): List<Pair<Float, Float>> {
            val fillPoints = mutableListOf<Pair<Float, Float>>()
            if (filledPercentage == 0f || filledPercentage.isNaN()) {
                return fillPoints
            }
            val centerX = usageIndicator.width / 2f
            // The vertical center comes from the expanded-height dimension rather than the current
            // view height.
            val centerY = usageIndicator.resources.getDimensionPixelSize(R.dimen.usage_widget_expanded_heigth) / 2f

            val maxX = usageIndicator.width - radiusOffset
            // Example: width 1080 and radiusOffset 0 give a radius of 1080 / 2.7 = 400 px.
            val radius = maxX / RADIUS_DIVIDER

            // Initial rotation of the elements
            val matrix = Matrix()
            // setRotate takes degrees, so every dot is turned 164 degrees about the arc center
            // before the vertical offset is added.
            matrix.setRotate(ONBOARDING_ROTATION_ANGLE, centerX, centerY)

            // Vertical offset to ensure the points are properly centered in height.
            val textOffsetDip = Matrix()
            textOffsetDip.setTranslate(0f, TOP_OFFSET_PIXELS.toDip(usageIndicator.context).toFloat())

            // Arc spans 1.2 x PI radians (216 degrees).
            val arcSize = 3.7699111843077517
            val arcRatio = arcSize / INDICATOR_DOT_AMOUNT
            // Unlike LINE this rounds to Int; a fill of 0.5 of 80 again gives 40 dots.
            val drawUntilIndex = (INDICATOR_DOT_AMOUNT * filledPercentage).roundToInt()
            (0 until INDICATOR_DOT_AMOUNT).takeWhile { index -> index < drawUntilIndex }
                    .map { index ->
                        // The angle of each item is proportional to its index along the arc.
                        val itemDistance = arcRatio * index
                        // Index 40 has angle 40 * 3.7699 / 80 ≈ 1.885 rad; because the ratio
                        // divides by 80, the last dot (79) stops one step short of the full arc.
                        val x = (radius * Math.cos(itemDistance)).toFloat() + centerX
                        val y = (radius * Math.sin(itemDistance)).toFloat() + centerY

                        // Rotate the point around the center, then apply the vertical offset.
                        val dots = FloatArray(2)
                        matrix.mapPoints(dots, floatArrayOf(x, y))

                        val offsetDots = FloatArray(2)
                        textOffsetDip.mapPoints(offsetDots, dots)
                        fillPoints.add(Pair(offsetDots[0], offsetDots[1]))
                    }
            return fillPoints
        }

        override fun createTodayIndicatorPoints(usageIndicator: UsageIndicator, todayText: String): TodayIndicator {
            val todayTextLength = usageIndicator.indicatorTextPaint.measureText(todayText)
            val textOffset = 3f.toDip(usageIndicator.context)
            val centerX = usageIndicator.width / 2f

            val centerY = usageIndicator.resources.getDimensionPixelSize(R.dimen.usage_widget_expanded_heigth) / 2f

            // Draw the text on top of the marker dot.
            val todayTextOffset = usageIndicator.width / RADIUS_DIVIDER - todayIndicatorOffset.toDip(usageIndicator.context)
            // The marker sits above the center by width / 2.7 (the dot radius when radiusOffset is
            // 0) less 32f.toDip, plus half a line height; the text goes textOffset higher.
            val todayYPositionMarker = centerY - todayTextOffset - (usageIndicator.lineHeight / 2)
            val todayYPositionText = todayYPositionMarker - textOffset

            // Both points lie on the vertical through centerX, and the text is centered by
            // subtracting half its measured width; drawTodayIndicator rotates them into place.
            return TodayIndicator(
                    Pair(centerX, todayYPositionMarker),
                    Pair(centerX - todayTextLength / 2, todayYPositionText)
            )
        }

        override fun drawTodayIndicator(usageIndicator: UsageIndicator, todayIndicator: TodayIndicator, canvas: Canvas,
                                        todayText: String, numberOfIndicators: Int) {
            // 36dp -> Same vertical offset as used for the gauge points.
            val textOffset = TOP_OFFSET_PIXELS.toDip(usageIndicator.context)
            val centerX = usageIndicator.width / 2f
            val centerY = usageIndicator.resources.getDimensionPixelSize(R.dimen.usage_widget_expanded_heigth) / 2f
            // Maps the day to a turn in degrees: day 30 of 30 gives 215 - 107 = 108, day 1 of 31
            // about -100.1, and day 15 of 30 gives 0.5.
            val diff = (215.0f / usageIndicator.daysInMonth * usageIndicator.dayOfMonth) - 107.0f
            // Turns within 5 degrees of zero snap to 0, so the mid-month marker is drawn upright.
            val rotation = if (Math.abs(diff) <= 5) 0f else diff

            // Each indicator beyond the first lengthens the marker line by 8f.toDip plus one line
            // height; with a single indicator the extra length is only 4f.toDip.
            val topOffset = (8f.toDip(usageIndicator.context) + usageIndicator.lineHeight) * (numberOfIndicators - 1)
            val todayYPositionMarker = topOffset + 4f.toDip(usageIndicator.context)

            // Use canvas rotate to properly draw the indicator line which is not horizontal on the canvas
            // but diagonal drawn on a plane rotated envolving it.
            canvas.withRotation(rotation, centerX, centerY + textOffset) {
                // Draw the text on top of the marker dot.
                canvas.drawText(todayText, todayIndicator.textPoints.first,
                        todayIndicator.textPoints.second, usageIndicator.indicatorTextPaint)

                // Drawn in the rotated frame, pivoting on the same downward offset given to the
                // dots; withRotation restores the canvas after the block, so later drawing is
                // unrotated.
                canvas.drawLine(
                        todayIndicator.linePoints.first,
                        todayIndicator.linePoints.second, todayIndicator.linePoints.first,
                        todayIndicator.linePoints.second + usageIndicator.lineHeight +
                                todayYPositionMarker, usageIndicator.indicatorLinePaint
                )
            }
        }
    };

    companion object {
        /**
         * The rotation is in degrees, and the dot count sets the slot count for both the line and
         * the arc.
         */
        private const val ONBOARDING_ROTATION_ANGLE = 164f
        private const val INDICATOR_DOT_AMOUNT = 80
        private const val RADIUS_DIVIDER = 2.7f
        private const val TOP_OFFSET_PIXELS = 36.0f
        private const val todayIndicatorOffset = 32.0f
        private const val LINE_OVERLAP_PIXELS = 4.0f
    }

    /**
     * Returns dot centers in view pixels for a fill fraction; context is read only by LINE and
     * radiusOffset only by CIRCLE.
     */
    abstract fun createPoints(usageIndicator: UsageIndicator, context: Context, filledPercentage: Float, radiusOffset: Float): List<Pair<Float, Float>>

    abstract fun createTodayIndicatorPoints(usageIndicator: UsageIndicator, todayText: String): TodayIndicator

    /**
     * Expects the TodayIndicator built by createTodayIndicatorPoints on the same constant; only
     * CIRCLE uses numberOfIndicators.
     */
    abstract fun drawTodayIndicator(usageIndicator: UsageIndicator, todayIndicator: TodayIndicator, canvas: Canvas, todayText: String, numberOfIndicators: Int)
}
