/*
 * Describes a horizontal chart of bar or line items and works out the y-axis indicator lines drawn
 * behind them. Subclasses supply the id, items, style and callbacks, and `type` checks that the
 * items are either all bars or all line segments. `indicatorLines(style, visibleItems)` reduces
 * the visible items to an upper and a lower bound. The three-argument overload turns those bounds
 * into lines in one of two ways: even steps from the largest absolute value, or ratio lists picked
 * from each side's leading digit and power of ten through `getValueScale` and
 * `IndicatorGeneratorModel`. Each line's title comes from `yAxisTitleGenerator` when it is set,
 * and otherwise from the number itself.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.charts

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.analytics.ComponentsAnalyticsEvent
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import kotlin.math.abs

/**
 * Base definition of a horizontal chart.
 * Use this chart definition to show horizontally placed items which contain bar 'parts' or line segments.
 */
abstract class BaseHorizontalChartDefinition<Event : AbstractEvent>() : ComponentDefinition<BaseHorizontalChartDefinition.Style>() {

    /**
     * The component id is whatever `id` returns, so the two can never differ.
     */
    override val componentId: String
        get() = id

    /**
     * The unique id of the chart, also used as its component id.
     */
    abstract val id: String

    /**
     * The horizontal chart items to present.
     */
    abstract val items: List<ChartItem>

    abstract val analytics: ComponentsAnalyticsEvent.GraphAnalytics?

    abstract val onSelectItem: ((id: String) -> Event)?

    abstract val selectedItem: String?

    abstract val style: Style?

    abstract val height: Int

    abstract val lineColors: List<SharedColor>

    /**
     * `indicatorLineFor` uses this to turn each indicator line's value into its title; when it is
     * null, the plain `toString` of the value is used.
     */
    abstract val yAxisTitleGenerator: ((Long) -> String)?

    enum class ChartType {
        BARS,
        LINE
    }

    /**
     *  represents a single item on the horizontal chart, either a bar with one or multiple 'bar parts' or a line segment
     */
    sealed class ChartItem {

        /**
         *  represents a label on the chart
         */
        data class Label(
            val title: String,
            val visible: Boolean = true
        )

        abstract val id: String

        abstract val label: Label

        /**
         * `indicatorLines` reads this to find the upper bound over the visible items.
         */
        abstract val totalPositiveValue: Long

        /**
         * `indicatorLines` takes the smallest of these as the lower bound; by default both item
         * kinds report 0 when they have no negative part.
         */
        abstract val totalNegativeValue: Long

        abstract val itemWidth: Int

        abstract val showVerticalBarSeparatorAfter: Boolean

        abstract val selectable: Boolean

        /**
         * The default totals are derived from `parts`, so `parts` must not be empty unless both
         * totals are passed, because `reduce` throws on an empty list. A part adds its
         * non-negative `scaleToValue` to the positive total. It adds a negative `scaleToValue`, or
         * else a negative `value`, to the negative total. For example, parts (value -30,
         * scaleToValue 10) and (50) give a positive total of 60 and a negative total of -30.
         * `cornerRadius` defaults to half of `itemWidth`.
         */
        data class Bar(
            override val id: String,
            override val label: Label,
            val parts: List<BarPart>,
            val overlayItems: List<BarPart> = emptyList(),
            val lines: List<Int> = emptyList(),
            override val totalPositiveValue: Long = parts.map { if (it.scaleToValue<0) 0 else it.scaleToValue }.reduce { acc, next -> acc + next },
            override val totalNegativeValue: Long = parts.map { if (it.scaleToValue<0) it.scaleToValue else if (it.value<0) it.value else 0 }.reduce { acc, next -> acc + next },
            override val itemWidth: Int = appStyling.sizeProvider.size(SizeToken.X_3),
            val cornerRadius: Float = itemWidth / 2f,
            override val showVerticalBarSeparatorAfter: Boolean = false,
            override val selectable: Boolean = true
        ) : ChartItem() {

            data class BarPart(
                val color: SharedColor,
                val value: Long,
                /**
                 * The value to scale to in a bar chart
                 */
                val scaleToValue: Long = value,
                val isFixedHeight: Boolean = false
            ) {
                companion object {
                    const val EMPTY_VALUE = 4L
                }
            }
        }

        /**
         * By default a segment's positive total is its `scaleToValue` and its negative total is 0,
         * so unless overridden it never pushes the lower bound of the indicator lines below 0.
         */
        data class LineSegment(
            override val id: String,
            override val label: Label,
            val value: Long,
            /**
             * The value to scale to in the chart
             */
            val scaleToValue: Long = value,
            override val itemWidth: Int = appStyling.sizeProvider.size(SizeToken.X_3),
            override val showVerticalBarSeparatorAfter: Boolean = false,
            override val selectable: Boolean = true,
            override val totalPositiveValue: Long = scaleToValue,
            override val totalNegativeValue: Long = 0,
            val isEmpty: Boolean = false
        ) : ChartItem()
    }

    data class IndicatorLine(
        val title: String,
        val value: Long,
        val color: SharedColor
    )

    sealed class ChartIndicatorType {
        data class TopDataPoint(
            val color: SharedColor,
            val denotation: String
        ) : ChartIndicatorType()

        data class Line(
            val verticalSelectBarColor: SharedColor?,
            val verticalSelectBarWidth: Int?
        ) : ChartIndicatorType()

        data class BottomLine(
            val verticalSelectBarColor: SharedColor?,
            val verticalSelectBarWidth: Int?
        ) : ChartIndicatorType()

        data class Arrow(
            val width: Int,
            val color: SharedColor,
            val bottomPadding: Int,
            val cornerRadius: Int
        ) : ChartIndicatorType()
    }

    /**
     * Only part of this style is read in this class: `yAxisLineAmount` must be above 0 for any
     * lines to be made, `yAxisBaseLineColor` colours the line at value 0, and
     * `yAxisDefaultLineColor` colours every other line.
     */
    data class Style(
        val backgroundColor: SharedColor,
        val chartPadding: Padding,
        val padding: Padding,
        val barSpacing: Int,
        val barPartGap: Float,
        val barTitleTextStyle: Text.Style,
        val barTitleSelectedTextStyle: Text.Style,
        val yAxisTextStyle: Text.Style,
        val yAxisDefaultLineColor: SharedColor,
        val yAxisBaseLineColor: SharedColor,
        /**
         * The number of steps the y-axis is divided into for dynamic indicators.
         * No indicator lines are generated when this is 0 or less.
         */
        val yAxisLineAmount: Int,
        val yAxisLineHeight: Float,
        val xAxisBottomPadding: Int,
        val verticalSeparatorColor: SharedColor,
        val verticalSeparatorWidth: Float,
        val selectedBarBackground: SelectedBarBackground?,
        val selectedXAxisLabel: Shape,
        val indicators: List<ChartIndicatorType>,
        val lineChartStyle: LineChartStyle?,
        /**
         * The label selection UI.
         */
        val selectedChartLabelType: SelectedChartLabelType = SelectedChartLabelType.DEFAULT,
        val averageLineColor: SharedColor = appStyling.colorProvider.color(ColorToken.BORDER_AVERAGE)
    ) : ComponentStyle {

        data class Shape(
            val radius: Radius,
            val color: SharedColor
        )

        data class SelectedBarBackground(
            val color: SharedColor,
            val radius: Radius
        )

        /**
         * `lineAreaBackground` defaults to `lineColor` at 20% alpha, and the selection dot and its
         * glow default to `lineColor` and to that background, so one colour can style the whole
         * line.
         */
        data class LineChartStyle(
            val lineColor: SharedColor,
            val lineAreaBackground: SharedColor = lineColor.withAlpha(0.2f),
            val lineWidth: Int,
            val selectionDotColor: SharedColor = lineColor,
            val selectionDotSize: Int,
            val selectionDotBorderWidth: Int,
            val selectionDotBorderColor: SharedColor,
            val selectionDotGlowWidth: Int,
            val selectionDotGlowColor: SharedColor = lineAreaBackground,
            val selectionValueTextStyle: Text.Style,
            val selectionValueBackground: SharedColor,
            val selectionValueCornerRadius: Radius,
            val selectionValuePadding: Padding,
            val selectionValueArrowHeight: Int,
            val selectionValueArrowWidth: Int,
        )
    }

    /**
     * Whether the y-axis lines are evenly stepped from the largest absolute value
     * instead of being rounded to the scale of the values.
     */
    abstract val isDynamicIndicator: Boolean

    /**
     * This is recomputed from `items` on every read. An empty list counts as bars, and a mix of
     * bars and line segments throws `IllegalStateException` from `error`.
     */
    val type: ChartType
        get() {
            return if (items.isEmpty()) {
                ChartType.BARS
            } else if (items.all { it is ChartItem.Bar }) {
                ChartType.BARS
            } else if (items.all { it is ChartItem.LineSegment }) {
                ChartType.LINE
            } else {
                error("Chart items are not all of the same type")
            }
        }

    /**
     * Generates the indicator lines for this chart definition.
     */
    fun indicatorLines(
        style: Style,
        visibleItems: List<ChartItem>
    ): List<IndicatorLine> {

        // Both lists run from the largest value down, so the upper bound is the largest positive
        // total and the lower bound the smallest negative total of the visible items.
        val positiveValues = visibleItems.map { it.totalPositiveValue }.sortedDescending()
        val negativeValues = visibleItems.map { it.totalNegativeValue }.sortedDescending()

        // With no visible items both bounds stay null, and the overload then returns no lines.
        var maxLine = positiveValues.firstOrNull()
        var minLine = negativeValues.lastOrNull()

        val absValueFirstNegative = negativeValues.firstOrNull()
        // This is the spread between the highest and lowest negative totals: [-5, -20] gives -5 -
        // (-20) = 15, and items that all report 0 give 0.
        val absolutePercentageNegative: Long =  if (absValueFirstNegative != null) {
            absValueFirstNegative - (negativeValues.lastOrNull() ?: 0)
        } else 0

        val absValueFirstPositive = positiveValues.firstOrNull()
        // The positive spread is worked out the same way; a single visible item gives 0 on both
        // sides, so both of its bounds are multiplied by 4.
        val absolutePercentagePositive: Long = if (absValueFirstPositive != null) {
            absValueFirstPositive - (positiveValues.lastOrNull() ?: 0)
        } else 0

        // When all negative totals are equal, the lower bound is scaled by 4. For example,
        // negatives [-20, -20] give 0, so minLine becomes -20 * 4 = -80.
        if (absolutePercentageNegative <= 0) {
            minLine = minLine?.times(4)
        }
        // Likewise positives [100, 100] give maxLine 100 * 4 = 400; positives [300, 100] keep
        // maxLine at 300.
        if (absolutePercentagePositive <= 0) {
            maxLine = maxLine?.times(4)
        }

        return indicatorLines(style, maxLine, minLine)
    }

    /**
     * Returns an empty list unless both bounds are set, they differ, and `yAxisLineAmount` is
     * above 0. The lines come back ordered from lowest to highest: the negative side is generated
     * outward from 0 and reversed before the positive side is appended.
     */
    fun indicatorLines(style: Style, max: Long?, min: Long?): List<IndicatorLine> {
        val indicatorLines = mutableListOf<IndicatorLine>()
        if (max != min && max != null && min != null && style.yAxisLineAmount>0) {
            if (isDynamicIndicator) {
                // Both sides share one step, taken from the larger absolute bound plus 10%. For
                // max 400, min 0 and 4 lines, 440 / 4 = 110, which gives 0, 110, 220, 330 and 440.
                val maxVal = maxOf(max, abs(min)) * 1.1f

                // A step of at least 1 keeps the sequences below finite
                val step = (maxVal.toLong() / style.yAxisLineAmount).coerceAtLeast(1L)
                // With no negative bound, only the upward sequence from 0 is produced.
                if (min >= 0) {
                    indicatorLines.addAll(
                        generateSequence(seed = 0L) { it + step }
                            .takeWhile { isWithinUpperLimit(max, step, it) }
                            .map { createIndicatorLine(style, this, it) }
                    )
                } else {
                    // The negative side uses multiples of the step up to the first one that
                    // reaches |min|, then negates them; min -150 with step 110 gives 0, -110 and
                    // -220.
                    indicatorLines.addAll(
                        generateSequence(seed = 0L) { it + step }
                            .takeWhile { isWithinAbsLimit(min, step, it) }
                            .map { createNegatedIndicatorLine(style, this, it) }
                    )
                    // Reversing puts the most negative line first, so the positive side can follow
                    // in ascending order.
                    indicatorLines.reverse()
                    indicatorLines.addAll(
                        generateSequence(seed = 0L) { it + step }
                            .takeWhile { isWithinUpperLimit(max, step, it) }
                            .map { createForwardIndicatorLine(style, this, it) }
                    )
                }
            } else {
                // Otherwise each bound is reduced to its own leading digit and power of ten, and
                // the two sides are compared.
                val isNegative = min < 0
                val upperScale = max.getValueScale()
                val lowerScale = abs(min).getValueScale()
                if (isNegative) {
                    // The local `max` and `min` shadow the parameters and hold the models of the
                    // positive and negative sides. For example, max 300 and min -500 give the
                    // scales (3, 100) and (5, 100). The positive side borrows the larger digit 5,
                    // picks [0, 2, 4, 6] and cuts it after the first ratio above 3, giving 0, 200
                    // and 400. The negative side keeps all of [0, 2, 4, 6], giving 0, -200, -400
                    // and -600.
                    val max = IndicatorGeneratorModel(upperScale, lowerScale)
                    // With max 350 and min -80 the scales are (3.5, 100) and (8, 10). The negative
                    // side is then on the lower scale, so it keeps only the first two ratios of
                    // the list for 3.5, giving 0 and -100.
                    val min = IndicatorGeneratorModel(lowerScale, upperScale, true)
                    indicatorLines.addAll(min.indicatorLinesFor(style, this))
                    indicatorLines.reverse()
                    indicatorLines.addAll(max.indicatorLinesFor(style, this))
                } else {
                    indicatorLines.addAll(IndicatorGeneratorModel(upperScale).indicatorLinesFor(style, this))
                }
            }
        }
        // Returns a read-only copy of the mutable list.
        return indicatorLines.toList()
    }

    /**
     * A value split into its leading digit (at most 10) and the power of ten it is multiplied with.
     */
    private class ValueScale(
        val firstDigit: Float,
        val powerOfTen: Long
    )

    /**
     * Describes how the indicator lines of one side (above or below 0) of the chart are generated,
     * compared to the scale of the other side.
     */
    private class IndicatorGeneratorModel(
        val scale: ValueScale,
        val otherScale: ValueScale? = null,
        val isNegative: Boolean = false,
        val lastDigit: Float = scale.firstDigit,
        val otherDigit: Float = otherScale?.firstDigit ?: 0f,
        val biggerScale: Long = maxOf(scale.powerOfTen, otherScale?.powerOfTen ?: 0L),
        val isLowerScale: Boolean = scale.powerOfTen < biggerScale,
        val isSameScale: Boolean = scale.powerOfTen == otherScale?.powerOfTen,
        val digitToUse: Float = if (isLowerScale || (isSameScale && otherDigit > lastDigit)) otherDigit else lastDigit,
        val sameScaleDifferentDigit: Boolean = isSameScale && otherDigit > lastDigit,
        val lowerScaleCap: Int = 2
    )

    private fun Long.getValueScale(): ValueScale {
        var scale = this.toFloat()
        var factor = 1L

        /**
         * Only values of 10 or more are divided down, so 350 gives 3.5 and 100, and 10 gives 1
         * and 10. Values below 10, including 0 and negatives, keep factor
         * 1.
         */
        while (scale >= 10f) {
            scale /= 10f
            factor *= 10L
        }

        /**
         * `firstDigit` keeps any fraction, such as 1.2 for 120, which `indicatorLinesFor` uses to
         * choose between the two lists for a leading 1.
         */
        return ValueScale(firstDigit = scale, powerOfTen = factor)
    }

    /**
     * This stays true while `it` is below max plus one step, so the last value kept is the first
     * multiple of the step at or above max.
     */
    private fun isWithinUpperLimit(max: Long, step: Long, it: Long) =
        it < addOffsetToMax(step, max)

    private fun createIndicatorLine(style: Style, definition: BaseHorizontalChartDefinition<*>, it: Long) =
        indicatorLineFor(style, definition, it)

    private fun createForwardIndicatorLine(style: Style, definition: BaseHorizontalChartDefinition<*>, it: Long) =
        indicatorLineFor(style, definition, it)

    /**
     * Returns whether 'it' is lower than the absolute value of 'cap' plus one step
     */
    private fun isWithinAbsLimit(cap: Long, step: Long, it: Long) =
        it < addOffsetToMax(step, abs(cap))

    private fun addOffsetToMax(step: Long, max: Long) =
        step + max

    /**
     * Negating here lets the negative side reuse the same non-negative sequence as the positive
     * side.
     */
    private fun createNegatedIndicatorLine(style: Style, definition: BaseHorizontalChartDefinition<*>, it: Long) =
        indicatorLineFor(style, definition, -it)

    /**
     * The title and colour depend only on the value. At every call site shown, `definition` is
     * `this` chart.
     */
    private fun indicatorLineFor(style: Style, definition: BaseHorizontalChartDefinition<*>, value: Long): IndicatorLine {
        val color = if (value == 0L) style.yAxisBaseLineColor else style.yAxisDefaultLineColor

        val steppedTitle = definition.yAxisTitleGenerator?.invoke(value)
            ?: value.toString()

        return IndicatorLine(
            title = steppedTitle,
            value = value,
            color = color
        )
    }

    /**
     * A side's model compares its scale with the other side's. `biggerScale` is the larger of the
     * two powers of ten, and a side on the smaller power is the lower scale. `digitToUse` is the
     * other side's digit when this side is on the lower scale, or on the same power with a smaller
     * digit; otherwise it is this side's own digit. The ratio list is chosen from the integer part
     * of that digit, and each kept ratio is multiplied by `biggerScale`, then negated for the
     * negative side.
     */
    private fun IndicatorGeneratorModel.indicatorLinesFor(style: Style, definition: BaseHorizontalChartDefinition<*>): List<IndicatorLine> {

        // The ratios are in units of `biggerScale`; any integer part outside 1 to 9 gives just 0
        // and one unit.
        val indicatorRatios =  when (digitToUse.toInt()) {
            // Leading digits from 1.5 up to just below 2 get an extra 2, so the top line still
            // lies above the bound: 1.8 gives 0, 0.5, 1, 1.5 and 2.
            1 -> if (digitToUse < 1.5) {
                    listOf(0f, 0.5f, 1f, 1.5f)
                } else {
                    listOf(0f, 0.5f, 1f, 1.5f, 2f)
                }
            2 -> listOf(0f, 1f, 2f, 3f)
            3 -> listOf(0f, 1f, 2f, 3f, 4f)
            4 -> listOf(0f, 2f, 4f, 6f)
            5 -> listOf(0f, 2f, 4f, 6f)
            6 -> listOf(0f, 2.33f, 4.66f, 7f)
            7 -> listOf(0f, 2f, 4f, 6f, 8f)
            8 -> listOf(0f, 3f, 6f, 9f)
            9 -> listOf(0f, 2.5f, 5f, 7.5f, 10f)
            else -> listOf(0f, 1f)
        }.run {
            // This counts the ratios up to and including the first one above this side's own
            // digit, and is 0 when no ratio exceeds it.
            val selectedRatios = indexOfFirst { it > lastDigit } + 1
            // When only the other side has the bigger digit on the same power, this side is cut at
            // that count so it stops just past its own bound. The full list is kept when the cut
            // would not shorten it, and a count of 0 empties it.
            if (sameScaleDifferentDigit && selectedRatios <= size - 1  ) {
                subList(0, selectedRatios)
            } else if (isLowerScale) {
                // A side on the smaller power of ten keeps only 0 and the first step of the other
                // side's list.
                subList(0, lowerScaleCap)
            } else this
        }

        return indicatorRatios.map { multiplier ->
            val finalValue = multiplier * biggerScale * when (isNegative) {
                true -> -1
                false -> 1
            }

            return@map indicatorLineFor(style, definition, finalValue.toLong())
        }
    }

    /**
     * Determines how selected chart labels are displayed.
     */
    enum class SelectedChartLabelType {
        DEFAULT,
        CIRCLE
    }
}
