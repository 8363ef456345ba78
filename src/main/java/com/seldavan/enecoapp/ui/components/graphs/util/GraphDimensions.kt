package com.seldavan.enecoapp.ui.components.graphs.util

import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinition.ChartItem
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinition.IndicatorLine
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp
import com.seldavan.enecoapp.ui.extensions.token.toDp

/**
 * Holds the computed geometry for a horizontal bar chart.
 *
 * Instances are created through the [static] and [scrollable] factories.
 */
class GraphDimensions private constructor(
    private val style: BaseHorizontalChartDefinition.Style,
    private val bars: List<ChartItem>,
    val indicatorLines: List<IndicatorLine>,
    private val density: Density,
    /** Width used as the X-axis endpoint. */
    val endX: Float,
    /** Fixed chart width; null for the scrollable variant. */
    val staticChartWidth: Float?,
    canvasHeight: Float,
    val xAxisLabelSectionHeight: Float,
) {

    /**
     * Converted once at construction, since the style values are in dp.
     */
    private val xAxisBottomPadding = style.xAxisBottomPadding.dpToPx(density)

    /** Inner chart area (excludes padding and the label section). */
    private val chartArea: Rect = Rect(
        left = 0f,
        top = style.chartPadding.top.dpToPx(density),
        right = 0f,
        bottom = canvasHeight - xAxisLabelSectionHeight - xAxisBottomPadding - style.chartPadding.bottom.dpToPx(density),
    )

    /** Pixels per unit of data value. */
    val scale: Float = calculateScale(indicatorLines = indicatorLines, viewHeightPx = chartArea.height)

    /**
     * Reuses the chart bottom padding as the gap between the chart area and the labels.
     */
    private val xAxisLabelSectionTopPadding = style.chartPadding.bottom.dpToPx(density)

    /** Y-coordinate of the X-axis labels. */
    val xAxisLabelY: Float = chartArea.bottom + xAxisLabelSectionTopPadding

    /**
     * Must be computed from the same chart area height as scale so the zero line matches the bar
     * scaling.
     */
    private val negativeAreaHeight: Float = negativeAreaHeight(
        indicatorLines = indicatorLines,
        viewHeightPx = chartArea.height,
    )

    /** Y-coordinate of the zero line (from the top of the canvas). */
    val baseLine: Float = chartArea.bottom - negativeAreaHeight

    /** Distance of the zero line from the bottom of the chart area. */
    val baseLineFromBottom: Float = negativeAreaHeight

    /** Y-coordinate of the very bottom of the chart area. */
    val baseLineBottom: Float = chartArea.bottom

    /** Space between bars in a fixed-width chart; null for the scrollable variant. */
    private val staticChartBarSpacing: Float? = staticChartWidth?.let { width ->
        (width - bars.map { getBarWidth(it) }.sum()) / bars.size
    }

    /**
     * Returns the rendered bar width in pixels for [bar].
     *
     * In the static variant the declared [ChartItem.itemWidth] is capped at the width
     * available per bar. In the scrollable variant each bar uses its declared
     * [ChartItem.itemWidth] directly.
     */
    fun getBarWidth(bar: ChartItem): Float {
        val barWidth = bar.itemWidth.dpToPx(density)
        if (staticChartWidth != null) {
            // Per-bar slot minus one spacing token gap. Example: 300px width, 5 bars, 8px gap
            // gives 52px available.
            val availableWidth = staticChartWidth / bars.size - with(density) { SpacingToken.X.toDp().toPx() }
            // The declared width is kept only if it fits, otherwise the bar shrinks to the
            // available slot.
            return barWidth.takeIf { it <= availableWidth } ?: availableWidth
        }
        return barWidth
    }

    /** Total horizontal space occupied by [item] (bar width + trailing gap). */
    fun totalItemWidth(item: ChartItem): Float =
        BaseHorizontalChartUtil.totalItemWidth(
            itemSpacing = staticChartBarSpacing ?: style.barSpacing.dpToPx(density),
            itemWidth = getBarWidth(item),
        )

    companion object {
        /**
         * Creates [GraphDimensions] for a chart that fills a fixed [canvasWidth].
         * Bars are evenly distributed across the width.
         *
         * @param xAxisLabelHeight Height of the label row; defaults to the bar title font size
         *   in pixels.
         */
        fun static(
            style: BaseHorizontalChartDefinition.Style,
            bars: List<ChartItem>,
            indicatorLines: List<IndicatorLine>,
            density: Density,
            canvasWidth: Float,
            canvasHeight: Float,
            xAxisLabelHeight: Float = with(density) { style.barTitleTextStyle.font.size.sp.toPx() },
        ): GraphDimensions = GraphDimensions(
            style = style,
            bars = bars,
            indicatorLines = indicatorLines,
            density = density,
            endX = canvasWidth,
            staticChartWidth = canvasWidth,
            canvasHeight = canvasHeight,
            xAxisLabelSectionHeight = xAxisLabelHeight,
        )

        /**
         * Creates [GraphDimensions] for a fixed-size chart, taking width and height from [canvasSize].
         *
         * @param xAxisLabelHeight Height of the label row; defaults to the bar title font size
         *   in pixels.
         */
        fun static(
            style: BaseHorizontalChartDefinition.Style,
            bars: List<ChartItem>,
            indicatorLines: List<IndicatorLine>,
            density: Density,
            canvasSize: Size,
            xAxisLabelHeight: Float = with(density) { style.barTitleTextStyle.font.size.sp.toPx() },
        ): GraphDimensions = GraphDimensions(
            style = style,
            bars = bars,
            indicatorLines = indicatorLines,
            density = density,
            endX = canvasSize.width,
            staticChartWidth = canvasSize.width,
            canvasHeight = canvasSize.height,
            xAxisLabelSectionHeight = xAxisLabelHeight,
        )

        /**
         * Creates [GraphDimensions] for a scrollable chart whose width is determined by the
         * total space of all bars plus their spacing.
         *
         * @param xAxisLabelHeight Override the default label-row height. When null, it is derived
         *   from the bar title font size.
         */
        fun scrollable(
            style: BaseHorizontalChartDefinition.Style,
            bars: List<ChartItem>,
            indicatorLines: List<IndicatorLine>,
            density: Density,
            canvasHeight: Float,
            xAxisLabelHeight: Float?,
        ): GraphDimensions {
            // Uses declared bar widths with no cap, so endX grows with the bar count instead of
            // fitting a fixed width.
            val totalWidth = bars.map { item ->
                val spacing = style.barSpacing.dpToPx(density)
                val width = item.itemWidth.dpToPx(density)
                BaseHorizontalChartUtil.totalItemWidth(itemSpacing = spacing, itemWidth = width)
            }.sum()

            // staticChartWidth is null here, which makes getBarWidth skip capping and the static
            // spacing stay null.
            return GraphDimensions(
                style = style,
                bars = bars,
                indicatorLines = indicatorLines,
                density = density,
                endX = totalWidth,
                staticChartWidth = null,
                canvasHeight = canvasHeight,
                xAxisLabelSectionHeight = xAxisLabelHeight ?: with(density) { style.barTitleTextStyle.font.size.sp.toPx() },
            )
        }
    }
}
