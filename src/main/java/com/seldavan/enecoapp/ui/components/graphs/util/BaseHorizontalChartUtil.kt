/*
 * Renders a Compose Canvas chart of bar or line items, with horizontal indicator lines and
 * right-aligned y-axis labels. Values map to pixels as y = baseLine - value × scale, so larger
 * values sit higher and negatives fall below the base line. graphCanvasContent is the entry point:
 * indicator lines first, then per-item selection highlights, separators, bars and x-axis labels,
 * then an optional dashed average line. Item slots sit side by side at index × item width, and
 * every helper takes the same baseLine, scale and slot width so their marks line up. The top-level
 * functions at the end derive the scale and the height of the area below zero from the indicator
 * line values.
 */
package com.seldavan.enecoapp.ui.components.graphs.util

import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinition
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.ui.extensions.bottomLeft
import com.seldavan.enecoapp.ui.extensions.bottomRight
import com.seldavan.enecoapp.ui.extensions.textStyle
import com.seldavan.enecoapp.ui.extensions.token.toBrush
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.topLeft
import com.seldavan.enecoapp.ui.extensions.topRight
import kotlin.math.abs

/**
 * Converts a whole dp count to pixels through the given density, e.g. 4 at density 2.5 gives 10f.
 */
fun Int.dpToPx(density: Density): Float = with(density) { this@dpToPx.dp.toPx() }

/**
 * Stateless drawing helpers: every method takes its geometry, style and theme flag as arguments
 * and draws straight into the DrawScope it receives.
 */
object BaseHorizontalChartUtil {
    /**
     * Draws each indicator line's title at the line's height, right-aligned to this scope's width,
     * then reports the widest label so the caller can size the axis area. It must get the same
     * baseline and scale as graphCanvasContent, or the labels drift away from their lines.
     */
    fun DrawScope.drawYAxis(
        dimensions: GraphDimensions,
        baseline: Float = dimensions.baseLine,
        scale: Float = dimensions.scale,
        textMeasurer: TextMeasurer,
        style: BaseHorizontalChartDefinition.Style,
        isDarkMode: Boolean,
        onWidthChanged: (Int) -> Unit
    ) {
        val yAxisStyle = style.yAxisTextStyle.textStyle(isDarkMode)
        val layouts = dimensions.indicatorLines.map {
            it to textMeasurer.measure(
                text = AnnotatedString(it.title),
                style = yAxisStyle
            )
        }
        // Each label's top is the line's y minus half the text height, so the text is vertically
        // centred on the line. With baseline 300, scale 0.4, value 500 and text height 20, the top
        // is 300 - 200 - 10 = 90.
        layouts.forEach { (indicatorLine, layout) ->
            val lineHorizontalOffset = baseline - (indicatorLine.value * scale) - layout.size.height / 2
            // Placing the text at width minus its measured width makes labels of different lengths
            // share one right edge.
            val xStart = size.width - layout.size.width

            // The text is laid out again inside a 200px-wide box whose height is the x-axis label
            // section height, so a label longer than that box wraps or is cut off even though its
            // measured width is larger.
            drawText(
                textMeasurer = textMeasurer,
                text = indicatorLine.title,
                topLeft = Offset(xStart, lineHorizontalOffset),
                style = yAxisStyle,
                size = Size(200f, dimensions.xAxisLabelSectionHeight)
            )
        }
        // With no indicator lines, maxOfOrNull gives null and the callback is not invoked, so the
        // caller keeps whatever width it had before.
        val maxWidth = layouts.maxOfOrNull { it.second.size.width }
        if (maxWidth != null) {
            onWidthChanged.invoke(maxWidth)
        }
    }

    /**
     * Entry point that paints one full chart frame. The draw order sets the stacking: indicator
     * lines lie under the items, and the average line lies over both. xAxisDrawer receives the
     * scope, the label slot rectangle, the selection flag and the item, and draws each label
     * itself.
     */
    fun DrawScope.graphCanvasContent(
        type: BaseHorizontalChartDefinition.ChartType,
        items: List<BaseHorizontalChartDefinition.ChartItem>,
        dimensions: GraphDimensions,
        baseLine: Float = dimensions.baseLine,
        scale: Float = dimensions.scale,
        selectedItem: String?,
        style: BaseHorizontalChartDefinition.Style,
        density: Density,
        isDarkMode: Boolean,
        textMeasurer: TextMeasurer,
        averageValue: Double? = null,
        xAxisDrawer: (DrawScope, Rect, Boolean, BaseHorizontalChartDefinition.ChartItem) -> Unit
    ) {
        // Drawn first so the bars, the line and the selection highlights cover the grid lines
        // where they overlap.
        drawIndicatorLines(baseLine, dimensions, scale, isDarkMode)

        drawItems(
            baseLine,
            type,
            items,
            dimensions,
            scale,
            selectedItem,
            isDarkMode,
            style,
            density,
            xAxisDrawer,
            textMeasurer
        )

        // Without an average value nothing is drawn. Otherwise the value goes through the same
        // baseLine - value × scale mapping as the items and is drawn edge to edge across this
        // scope.
        averageValue?.let {
            val avgYPosition = baseLine - (it.toFloat() * scale)
            // A dash pattern of 12px on and 8px off in raw pixels, with a 1.5dp stroke that does
            // scale with density.
            drawLine(
                color = style.averageLineColor.toColor(isDarkMode),
                start = Offset(0f, avgYPosition),
                end = Offset(size.width, avgYPosition),
                strokeWidth = 1.5.dp.toPx(),
                pathEffect = DashPathEffect(floatArrayOf(12f, 8f), 0f).toComposePathEffect()
            )
        }
    }

    /**
     * Draws one thin horizontal line per indicator line, from x = 0 to dimensions.endX, in the
     * line's own theme colour.
     */
    private fun DrawScope.drawIndicatorLines(
        baseline: Float,
        dimensions: GraphDimensions,
        scale: Float,
        isDarkMode: Boolean
    ) {
        dimensions.indicatorLines.forEach {
            // With baseline 300 and scale 0.4, a line of value 500 sits at y = 100, and a line of
            // value -100 sits at y = 340, below the base line.
            val lineHeight = baseline - (it.value * scale)

            drawLine(
                color = it.color.toColor(isDarkMode),
                start = Offset(0f, lineHeight),
                end = Offset(dimensions.endX, lineHeight)
            )
        }
    }

    /**
     * Draws every item in its slot. The line chart path, when there is one, goes under everything.
     * Within each item the order is: selection background and indicators, separator, bar, then
     * label. The selected item's label is drawn after the loop so it is painted over its
     * neighbours.
     */
    private fun DrawScope.drawItems(
        baseline: Float,
        type: BaseHorizontalChartDefinition.ChartType,
        items: List<BaseHorizontalChartDefinition.ChartItem>,
        dimensions: GraphDimensions,
        scale: Float,
        selectedItem: String?,
        isDarkModeEnabled: Boolean,
        style: BaseHorizontalChartDefinition.Style,
        density: Density,
        xAxisDrawer: (DrawScope, Rect, Boolean, BaseHorizontalChartDefinition.ChartItem) -> Unit,
        textMeasurer: TextMeasurer
    ) {
        // The whole line path is drawn once, before the per-item loop, so the selection highlights
        // and circles drawn in the loop land on top of it. An empty list gives a slot width of 0f.
        if (type == BaseHorizontalChartDefinition.ChartType.LINE) {
            val itemWidth = items.firstOrNull()?.let { dimensions.totalItemWidth(it) } ?: 0f
            @Suppress("UNCHECKED_CAST")
            val segments = items as List<BaseHorizontalChartDefinition.ChartItem.LineSegment>

            drawLineChart(segments, itemWidth, scale, baseline, isDarkModeEnabled, density, style)
        }

        items.forEachIndexed { index, item ->
            val isSelected = if (selectedItem != null) item.id == selectedItem else false
            // A slot's x is index × its own total width, so slots only line up when every item
            // reports the same total width.
            val itemWidth = dimensions.totalItemWidth(item)

            // The selection background is painted before the bar, so the bar stays visible on top
            // of the highlighted slot.
            if (isSelected) {
                drawSelectedState(
                    drawScope = this,
                    index = index,
                    itemWidth = itemWidth,
                    baseLine = baseline,
                    isDarkModeEnabled = isDarkModeEnabled,
                    density = density,
                    style = style,
                    type = type,
                    item = item,
                    dimensions = dimensions,
                    scale = scale,
                    textMeasurer = textMeasurer
                )
            }

            // The separator sits on this slot's right edge, between this item and the next.
            if (item.showVerticalBarSeparatorAfter) {
                drawVerticalSeparator(
                    drawScope = this,
                    index = index,
                    itemWidth = itemWidth,
                    isDarkModeEnabled = isDarkModeEnabled,
                    style = style,
                    density = density
                )
            }

            // Only Bar items get bar geometry. Line segments are already covered by the path drawn
            // above.
            if (item is BaseHorizontalChartDefinition.ChartItem.Bar) {
                drawBar(
                    drawScope = this,
                    bar = item,
                    style = style,
                    index = index,
                    isSelected = isSelected,
                    itemWidth = itemWidth,
                    baseLine = baseline,
                    dimensions = dimensions,
                    scale = scale,
                    isDarkModeEnabled = isDarkModeEnabled,
                    density = density
                )
            }

            // Unselected labels are drawn in item order. The selected one is skipped here and
            // drawn later with isSelected = true.
            if (isSelected.not()) {
                drawXAxisContent(
                    drawScope = this,
                    item = item,
                    index = index,
                    itemWidth = itemWidth,
                    isSelected = false,
                    dimensions = dimensions,
                    xAxisDrawer = xAxisDrawer
                )
            }
        }

        // indexOfFirst returns -1 when no id matches, including when nothing is selected, and then
        // no extra label is drawn.
        val selectedIndex = items.indexOfFirst { it.id == selectedItem }
        if (selectedIndex > -1) {
            val item = items[selectedIndex]
            drawXAxisContent(
                drawScope = this,
                item = item,
                index = selectedIndex,
                itemWidth = dimensions.totalItemWidth(item),
                isSelected = true,
                dimensions = dimensions,
                xAxisDrawer = xAxisDrawer
            )
        }
    }

    /**
     * Paints the highlight for one selected slot: an optional full-height rounded background, then
     * each style indicator in list order. For line charts it adds three stacked circles on the
     * data point. All x positions come from index × itemWidth, so they match the slot that
     * drawItems and drawBar use.
     */
    private fun drawSelectedState(
        drawScope: DrawScope,
        index: Int,
        itemWidth: Float,
        baseLine: Float,
        isDarkModeEnabled: Boolean,
        density: Density,
        style: BaseHorizontalChartDefinition.Style,
        type: BaseHorizontalChartDefinition.ChartType,
        item: BaseHorizontalChartDefinition.ChartItem,
        dimensions: GraphDimensions,
        scale: Float,
        textMeasurer: TextMeasurer,
    ) {
        // Drawn before the indicators, so they paint over it. It covers the item slot's full
        // height and its corner radii come from the style.
        style.selectedBarBackground?.let {
            val clipPath = Path().apply {
                addRoundRect(
                    RoundRect(
                        rect = Rect(
                            offset = Offset(index * itemWidth, 0f),
                            size = Size(width = itemWidth, height = drawScope.size.height)
                        ),
                        topLeft = it.radius.topLeft(),
                        topRight = it.radius.topRight(),
                        bottomRight = it.radius.bottomRight(),
                        bottomLeft = it.radius.bottomLeft()
                    )
                )
            }
            drawScope.drawPath(
                clipPath,
                color = it.color.toColor(isDarkModeEnabled)
            )
        }

        // Later indicators in the list are painted over earlier ones.
        style.indicators.forEach {
            when (it) {
                is BaseHorizontalChartDefinition.ChartIndicatorType.BottomLine -> {
                    val width = it.verticalSelectBarWidth
                    val color = it.verticalSelectBarColor

                    // A BottomLine indicator without both a bar width and a colour draws nothing.
                    if (width != null && color != null) {
                        val widthPx = width.dpToPx(density)
                        // The bar starts below any negative part of the item and runs down to the
                        // x-axis label row. With baseLine 300, totalNegativeValue -50, scale 1 and
                        // xAxisLabelY 400, it covers y 350 to 400.
                        val barMinusHeight = abs(item.totalNegativeValue * scale)
                        drawScope.drawRect(
                            color = color.toColor(isDarkModeEnabled),
                            topLeft = Offset(
                                x = (itemWidth - widthPx) / 2 + (itemWidth * index),
                                y = baseLine + barMinusHeight
                            ),
                            size = Size(
                                width = widthPx,
                                height = dimensions.xAxisLabelY - baseLine - barMinusHeight
                            )
                        )
                    }
                }

                is BaseHorizontalChartDefinition.ChartIndicatorType.Line -> {
                    val width = it.verticalSelectBarWidth
                    val color = it.verticalSelectBarColor

                    if (width != null && color != null) {
                        val widthPx = width.dpToPx(density)
                        val colorConverted = color.toColor(isDarkModeEnabled)
                        // This centres a bar of widthPx in the slot. With itemWidth 40, index 2
                        // and widthPx 4, x = 18 + 80 = 98.
                        val startX = (itemWidth - widthPx) / 2 + (itemWidth * index)
                        // For bars the indicator starts at the top of the canvas, y = 0. For lines
                        // it starts at the item's data point.
                        val startY = when (type) {
                            BaseHorizontalChartDefinition.ChartType.BARS -> 0F
                            BaseHorizontalChartDefinition.ChartType.LINE -> {
                                // the line starts at the positive value, measured up from the base line in pixels
                                baseLine - (item.totalPositiveValue * scale)
                            }
                        }
                        // Both cases end on the base line: for bars, 0 + baseLine; for lines,
                        // (baseLine - v × scale) + v × scale.
                        val height = when (type) {
                            BaseHorizontalChartDefinition.ChartType.BARS -> baseLine
                            BaseHorizontalChartDefinition.ChartType.LINE -> {
                                item.totalPositiveValue * scale
                            }
                        }

                        drawScope.drawRect(
                            color = colorConverted,
                            topLeft = Offset(
                                x = startX,
                                y = startY
                            ),
                            size = Size(
                                width = widthPx,
                                height = height
                            )
                        )
                    }
                }

                is BaseHorizontalChartDefinition.ChartIndicatorType.Arrow -> {
                    // Arrow always starts above each bar so we need to determine the height similar to how its done in `drawBarHeight`
                    val width = it.width.dpToPx(density)
                    // Padding in dp that lifts the arrow's tip above the top of the positive
                    // stack.
                    val bottomPadding = it.bottomPadding.dpToPx(density)
                    // The tip sits at the horizontal centre of the slot.
                    val arrowXStartPos = (itemWidth / 2) + (itemWidth * index)
                    // Sums the raw values of the positive bar parts. An item that is not a Bar
                    // adds nothing, so its arrow sits bottomPadding above the base line.
                    var heightOffset = 0L
                    (item as? BaseHorizontalChartDefinition.ChartItem.Bar)?.parts?.filter { part -> part.value > 0 }
                        ?.forEach { part ->
                            heightOffset += part.value
                        }
                    // With baseLine 300, parts 100 and 50, scale 1 and 8px of padding, the tip is
                    // at y = 300 - 150 - 8 = 142.
                    val yArrowStartPos = baseLine - (heightOffset * scale) - bottomPadding

                    // A downward-pointing triangle: the tip is at the bottom, and a base of the
                    // full width lies width/2 above it. With width 20, the corners are at x ± 10,
                    // 10px higher than the tip.
                    val arrow = Path().apply {
                        moveTo(arrowXStartPos, yArrowStartPos)
                        lineTo(arrowXStartPos + width / 2, yArrowStartPos - width / 2)
                        lineTo(arrowXStartPos - width / 2, yArrowStartPos - width / 2)
                        lineTo(arrowXStartPos, yArrowStartPos)
                        close()
                    }

                    drawScope.drawIntoCanvas { canvas ->
                        val paint = Paint().apply {
                            color = it.color.toColor(isDarkModeEnabled)
                            // The default paint fills the path, and CornerPathEffect rounds the
                            // triangle's sharp corners by the dp radius.
                            pathEffect = CornerPathEffect(it.cornerRadius.dpToPx(density)).toComposePathEffect()
                        }
                        canvas.drawPath(path = arrow, paint = paint)
                    }
                }

                is BaseHorizontalChartDefinition.ChartIndicatorType.TopDataPoint -> {
                    // The bubble geometry uses raw pixel constants that are not scaled by density.
                    // The anchor sits 35px above the data point, and the pointer's tip ends 5px
                    // below that anchor.
                    val dataPointYOffset = 35f
                    val textOffset = 5f
                    val dataPointXStartPos = (itemWidth / 2) + (itemWidth * index)
                    val dataPointYStartPos = baseLine - (item.totalPositiveValue * scale) - dataPointYOffset
                    drawScope.drawIntoCanvas { canvas ->

                        val valuePaint = Paint().apply {
                            // Without a line chart style, the bubble is black and the text falls
                            // back to white 11sp.
                            color =
                                style.lineChartStyle
                                    ?.selectionValueBackground
                                    ?.toColor(isDarkModeEnabled)
                                    ?: Color.Black
                        }

                        // The label is the item's positive total followed by two spaces and the
                        // indicator's denotation text.
                        val textToShow = item.totalPositiveValue.toString() + "  " + it.denotation
                        val textSize = style.lineChartStyle?.selectionValueTextStyle?.textStyle(isDarkModeEnabled)
                            ?: TextStyle(
                                color = Color.White,
                                fontSize = 11.sp
                            )

                        val textLayoutResult = textMeasurer.measure(text = AnnotatedString(textToShow))


                        // The bubble spans 60px of height, from 70 to 10px above the anchor. It is
                        // centred on the slot, with a half-width of text width / 1.5: measured
                        // text 60px wide gives a bubble 80px wide.
                        canvas.drawRoundRect(
                            left = dataPointXStartPos - textLayoutResult.size.width.toFloat() / 1.5f,
                            top = dataPointYStartPos - 60f - 10,
                            right = dataPointXStartPos + textLayoutResult.size.width.toFloat() / 1.5f,
                            bottom = dataPointYStartPos - 10,
                            radiusX = 10f,
                            radiusY = 10f,
                            paint = valuePaint
                        )

                        // A 40px-wide pointer joins the bubble's bottom edge to a tip 5px below
                        // the anchor, in the same paint, so bubble and pointer read as one shape.
                        val arrow = Path().apply {
                            moveTo(dataPointXStartPos - 20f, dataPointYStartPos - 10)
                            lineTo(dataPointXStartPos, dataPointYStartPos + textOffset)
                            lineTo(dataPointXStartPos + 20f, dataPointYStartPos - 10)
                            close()
                        }
                        canvas.drawPath(path = arrow, paint = valuePaint)

                        // The text top is 55px above the anchor, 15px below the bubble's top. Its
                        // layout box is the text width / 1.5 plus 100px wide.
                        drawScope.drawText(
                            textMeasurer = textMeasurer,
                            text = textToShow,
                            topLeft = Offset(
                                x = dataPointXStartPos - textLayoutResult.size.width.toFloat() / 1.5f / 1.5f,
                                y = dataPointYStartPos - 55f
                            ),
                            style = textSize,
                            size = Size(
                                textLayoutResult.size.width.toFloat() / 1.5f + 100,
                                dimensions.xAxisLabelSectionHeight
                            )
                        )
                    }
                }
            }
        }

        // Three concentric circles go on the line's data point, largest first, so each smaller one
        // covers the middle of the previous one: the glow ring (dot + border + glow), then the
        // border ring (dot + border), then the dot itself. Nothing is drawn without a line chart
        // style.
        if (type == BaseHorizontalChartDefinition.ChartType.LINE) {
            // draw circle
            style.lineChartStyle?.let { style ->
                drawSelectedStateDrawSelectionCircle(
                    drawScope = drawScope,
                    itemWidth = itemWidth,
                    index = index,
                    baseLine = baseLine,
                    item = item,
                    scale = scale,
                    isDarkModeEnabled = isDarkModeEnabled,
                    density = density,
                    dotSize = style.selectionDotSize + style.selectionDotBorderWidth + style.selectionDotGlowWidth,
                    color = style.selectionDotGlowColor
                )

                drawSelectedStateDrawSelectionCircle(
                    drawScope = drawScope,
                    itemWidth = itemWidth,
                    index = index,
                    baseLine = baseLine,
                    item = item,
                    scale = scale,
                    isDarkModeEnabled = isDarkModeEnabled,
                    density = density,
                    dotSize = style.selectionDotSize + style.selectionDotBorderWidth,
                    color = style.selectionDotBorderColor
                )

                drawSelectedStateDrawSelectionCircle(
                    drawScope = drawScope,
                    itemWidth = itemWidth,
                    index = index,
                    baseLine = baseLine,
                    item = item,
                    scale = scale,
                    isDarkModeEnabled = isDarkModeEnabled,
                    density = density,
                    dotSize = style.selectionDotSize,
                    color = style.selectionDotColor
                )
            }
        }
    }

    /**
     * Fills one circle centred on the item's data point. Its diameter is dotSize in dp, so the
     * radius is half the converted value.
     */
    private fun drawSelectedStateDrawSelectionCircle(
        drawScope: DrawScope,
        itemWidth: Float,
        index: Int,
        baseLine: Float,
        item: BaseHorizontalChartDefinition.ChartItem,
        scale: Float,
        isDarkModeEnabled: Boolean,
        density: Density,
        dotSize: Int,
        color: SharedColor,
    ) {
        // The centre is the slot centre at the height of the item's positive total, the same point
        // drawLineChart passes through for a segment.
        val circleOffset = Offset(
            x = (itemWidth / 2) + (itemWidth * index),
            y = baseLine - (item.totalPositiveValue * scale)
        )

        drawScope.drawCircle(
            color = color.toColor(isDarkModeEnabled),
            radius = dotSize.dpToPx(density) / 2,
            center = circleOffset
        )
    }

    /**
     * Draws one stacked bar in two halves from the base line: parts with value >= 0 go upward,
     * with rounded top corners, and negative parts go downward, with rounded bottom corners. Each
     * half is clipped to a rounded rectangle, and each part is filled through drawBarDrawGraphBar.
     */
    private fun drawBar(
        drawScope: DrawScope,
        bar: BaseHorizontalChartDefinition.ChartItem.Bar,
        style: BaseHorizontalChartDefinition.Style,
        index: Int,
        isSelected: Boolean,
        itemWidth: Float,
        baseLine: Float,
        dimensions: GraphDimensions,
        scale: Float,
        isDarkModeEnabled: Boolean,
        density: Density
    ) {
        // A zero-valued part goes with the positive parts. It draws with zero height but still
        // counts as a stack member when gaps are added.
        val (positiveParts, negativeParts) = bar.parts.partition { it.value >= 0 }

        val positiveRadius = bar.cornerRadius.dpToPx(density).let {
            CornerRadius(x = it, y = it)
        }

        // Both halves use the bar's single corner radius.
        val negativeRadius = positiveRadius

        // Start with the top data point
        var startY = baseLine
        // startY moves upward from the base line, one part at a time.
        if (positiveParts.isNotEmpty()) {
            var totalBarHeightPx = 0.0
            positiveParts.forEach {
                totalBarHeightPx += density.drawBarHeight(it, scale)
            }

            // The negative height makes the rectangle extend upward from the base line. Only the
            // top corners are rounded, so the upper end of the stack gets round corners and the
            // base stays square.
            val clipPath = Path().apply {
                val barWidth = dimensions.getBarWidth(bar)
                val barOffsetX = (itemWidth - barWidth) / 2
                addRoundRect(
                    roundRect = RoundRect(
                        rect = Rect(
                            offset = Offset(
                                x = (itemWidth * index) + barOffsetX,
                                y = startY
                            ),
                            size = Size(width = barWidth, height = -totalBarHeightPx.toFloat())
                        ),
                        topLeft = positiveRadius,
                        topRight = positiveRadius,
                        bottomRight = CornerRadius.Zero,
                        bottomLeft = CornerRadius.Zero
                    )
                )
            }

            drawScope.withTransform(
                transformBlock = {
                    clipPath(clipPath)
                }
            ) {
                // The index adds the gap before every part after the first
                positiveParts.forEachIndexed { idx, part ->
                    val calculatedBarHeightPx = density.drawBarHeight(part, scale)
                    // With baseLine 300, parts of 100 and 50px and a 4px gap, the first part
                    // covers y 200 to 300. The second then starts at 200 - 54 = 146 and covers 146
                    // to 196, leaving 196 to 200 empty.
                    val gap = if (idx > 0) style.barPartGap.dpToPx(density) else 0f
                    startY -= calculatedBarHeightPx + gap

                    drawBarDrawGraphBar(
                        isSelected,
                        style,
                        isDarkModeEnabled,
                        dimensions,
                        bar,
                        itemWidth,
                        index,
                        startY,
                        calculatedBarHeightPx,
                        part,
                        drawScope
                    )
                }
            }
        }

        // Start with the bottom data point
        startY = baseLine
        // startY is reset to the base line and moves downward, one part at a time.
        if (negativeParts.isNotEmpty()) {
            var totalBarHeightPx = 0.0
            negativeParts.forEach {
                totalBarHeightPx += density.drawBarHeight(it, scale)
            }

            val clipPath = Path().apply {
                val barWidth = dimensions.getBarWidth(bar)
                val barOffsetX = (itemWidth - barWidth) / 2

                addRoundRect(
                    roundRect = RoundRect(
                        rect = Rect(
                            offset = Offset(
                                x = (itemWidth * index) + barOffsetX,
                                y = startY
                            ),
                            size = Size(width = barWidth, height = totalBarHeightPx.toFloat())
                        ),
                        topLeft = CornerRadius.Zero,
                        topRight = CornerRadius.Zero,
                        bottomRight = negativeRadius,
                        bottomLeft = negativeRadius
                    )
                )
            }
            drawScope.withTransform(
                transformBlock = {
                    clipPath(clipPath)
                }
            ) {
                // The index adds the gap after every part except the last
                negativeParts.forEachIndexed { idx, part ->
                    val calculatedBarHeightPx = density.drawBarHeight(part, scale)
                    // With parts of 30 and 20px and a 4px gap, the first covers 300 to 330 and the
                    // second 334 to 354. The last part adds no trailing gap.
                    val gap = if (idx < negativeParts.lastIndex) style.barPartGap.dpToPx(density) else 0f

                    drawBarDrawGraphBar(
                        isSelected,
                        style,
                        isDarkModeEnabled,
                        dimensions,
                        bar,
                        itemWidth,
                        index,
                        startY,
                        calculatedBarHeightPx,
                        part,
                        drawScope
                    )

                    // Advanced after drawing, because a downward part's top is its start and not
                    // its end.
                    startY += calculatedBarHeightPx + gap
                }
            }
        }
    }
    /**
     * Fills one bar part as a plain rectangle from startY down by calculatedBarHeightPx, centred
     * in the slot at the bar's width. Corner rounding comes only from the clip that drawBar sets
     * around it.
     */
    private fun drawBarDrawGraphBar(
        isSelected: Boolean,
        style: BaseHorizontalChartDefinition.Style,
        isDarkModeEnabled: Boolean,
        dimensions: GraphDimensions,
        bar: BaseHorizontalChartDefinition.ChartItem.Bar,
        itemWidth: Float,
        index: Int,
        startY: Float,
        calculatedBarHeightPx: Float,
        part: BaseHorizontalChartDefinition.ChartItem.Bar.BarPart,
        drawScope: DrawScope
    ) {
        val bottomBarClipPath = Path().apply {
            val barWidth = dimensions.getBarWidth(bar)
            val barOffsetX = (itemWidth - barWidth) / 2
            addRect(
                rect = Rect(
                    offset = Offset(
                        x = (itemWidth * index) + barOffsetX,
                        y = startY
                    ),
                    size = Size(
                        width = barWidth,
                        height = calculatedBarHeightPx
                    )
                )
            )
        }
        // The style background is painted first under a selected part. This covers the selection
        // background drawn earlier, so a translucent part colour is blended over the plain chart
        // background.
        if (isSelected) {
            // The bar needs a background
            with(drawScope) {
                drawPath(
                    bottomBarClipPath,
                    brush = style.backgroundColor.toBrush(isDarkModeEnabled),
                )

                drawPath(
                    bottomBarClipPath,
                    brush = part.color.toBrush(isDarkModeEnabled)
                )
            }
        } else {
            with(drawScope) {
                drawPath(
                    bottomBarClipPath,
                    brush = part.color.toBrush(isDarkModeEnabled)
                )
            }
        }
    }
    /**
     * A fixed-height part uses its absolute value as a dp length, independent of scale: after
     * truncation to Int, 12.7 becomes 12dp. Other parts use absolute value × scale. The sign is
     * dropped, because drawBar chooses the direction itself.
     */
    private fun Density.drawBarHeight(
        it: BaseHorizontalChartDefinition.ChartItem.Bar.BarPart,
        scale: Float
    ): Float {
        return if (it.isFixedHeight) {
            abs(it.value).toInt().dpToPx(this)
        } else {
            abs(it.value) * scale
        }
    }

    /**
     * Draws a dashed vertical line over the full canvas height, 5px on and 5px off, with a stroke
     * that is the style's dp width.
     */
    private fun drawVerticalSeparator(
        drawScope: DrawScope,
        index: Int,
        itemWidth: Float,
        isDarkModeEnabled: Boolean,
        style: BaseHorizontalChartDefinition.Style,
        density: Density
    ) {
        val width = style.verticalSeparatorWidth.dpToPx(density)
        // The line is centred on the slot's right edge. With itemWidth 40, index 2 and a width of
        // 2px, x = 39 + 80 = 119, so the 2px stroke spans 118 to 120.
        val startX = (itemWidth - width / 2) + (itemWidth * index)
        drawScope.drawLine(
            color = style.verticalSeparatorColor.toColor(isDarkModeEnabled),
            start = Offset(startX, 0f),
            end = Offset(startX, drawScope.size.height),
            strokeWidth = width,
            pathEffect = DashPathEffect(listOf(5f, 5f).toFloatArray(), 0f).toComposePathEffect()
        )
    }

    /**
     * Gives xAxisDrawer the label rectangle for one slot: it starts at index × itemWidth on the
     * row at xAxisLabelY and is one slot wide and xAxisLabelSectionHeight tall.
     */
    private fun drawXAxisContent(
        index: Int,
        dimensions: GraphDimensions,
        item: BaseHorizontalChartDefinition.ChartItem,
        itemWidth: Float,
        isSelected: Boolean,
        drawScope: DrawScope,
        xAxisDrawer: (DrawScope, Rect, Boolean, BaseHorizontalChartDefinition.ChartItem) -> Unit
    ) {
        xAxisDrawer.invoke(
            drawScope,
            Rect(
                offset = Offset(x = index * itemWidth,
                    y = dimensions.xAxisLabelY
                ),
                size = Size(
                    width = itemWidth,
                    height = dimensions.xAxisLabelSectionHeight
                )
            ),
            isSelected,
            item
        )
    }

    /**
     * Builds one smooth path through each non-empty segment's point at the slot centre. It strokes
     * that path and, when two or more points exist, fills the area between the path and the base
     * line.
     */
    private fun DrawScope.drawLineChart(
        segments: List<BaseHorizontalChartDefinition.ChartItem.LineSegment>,
        itemWidth: Float,
        scale: Float,
        baseLine: Float,
        isDarkModeEnabled: Boolean,
        density: Density,
        style: BaseHorizontalChartDefinition.Style
    ) {
        fun drawLineChartX(index: Int): Float = (itemWidth / 2) + (itemWidth * index)

        fun drawLineChartY(segment: BaseHorizontalChartDefinition.ChartItem.LineSegment): Float =
            baseLine - (segment.value * scale)

        // Without a line chart style, neither the line nor the fill is drawn.
        val localConfig = style.lineChartStyle ?: return
        val line = Path()
        segments.forEachIndexed { index, segmentValue ->
            if (segmentValue.isEmpty) return@forEachIndexed

            val startX = drawLineChartX(index)
            val startY = drawLineChartY(segmentValue)
            // The first segment draws a flat lead-in from the left edge at its own height, so the
            // line starts at x = 0 rather than mid-slot.
            if (index == 0) line.apply {
                moveTo(0f, startY)
                lineTo(startX, startY)
            } else {
                val prevIndex = index - 1
                val midX = (drawLineChartX(prevIndex) + startX) / 2f
                // Both control points sit at the horizontal midpoint, one at the previous height
                // and one at the new height, so the curve leaves and arrives level. Centres at 20
                // and 60 put both control points at x = 40.
                line.cubicTo(
                    x1 = midX,
                    y1 = drawLineChartY(segments[prevIndex]),
                    x2 = midX,
                    y2 = startY,
                    x3 = startX,
                    y3 = startY
                )
            }
        }

        // The fill copies the stroke path, drops to the base line under the last non-empty
        // segment, and runs back to x = 0. Filling closes the shape along the lead-in, so the area
        // lies between the curve and the base line.
        val filledLine = Path().apply {
            addPath(line)

            // closes the area below the last non empty segment
            lineTo(
                drawLineChartX(
                    segments.indexOfLast { !it.isEmpty }.takeIf { it != -1 } ?: 0
                ),
                baseLine
            )
            lineTo(0f, baseLine)
        }

        // draws the line of the segments
        drawPath(
            path = line,
            color = localConfig.lineColor.toColor(isDarkModeEnabled),
            style = Stroke(
                width = localConfig.lineWidth.dpToPx(density)
            )
        )

        // draws the area of the line
        val nonEmptySegmentCount = segments.filter { !it.isEmpty }.size
        // draw the fill only if there is more than one non empty segment
        if (nonEmptySegmentCount > 1) {
            drawPath(
                path = filledLine,
                color = localConfig.lineAreaBackground.toColor(isDarkModeEnabled),
                style = Fill
            )
        }
    }

    /**
     * The width of one slot: the item width plus the spacing after it.
     */
    fun totalItemWidth(itemSpacing: Float, itemWidth: Float): Float = itemWidth + itemSpacing
}

/**
 * Float version of the dp-to-pixel conversion, e.g. 1.5f at density 2 gives 3f.
 */
fun Float.dpToPx(density: Density): Float = with(density) { this@dpToPx.dp.toPx() }

/**
 * Pixels per value unit, chosen so the span from the lowest indicator line to the highest fills
 * the view height.
 */
internal fun calculateScale(
    indicatorLines: List<BaseHorizontalChartDefinition.IndicatorLine>,
    viewHeightPx: Float,
): Float {
    val maxValue = indicatorLines.maxOfOrNull { it.value } ?: 0L
    val minValue = indicatorLines.minOfOrNull { it.value } ?: 0L
    // With lines at -200 and 800 the range is 800 + 200 = 1000. An empty list gives 0 for both
    // ends.
    val range = maxValue + abs(minValue)

    // Guard against division by zero
    if (range == 0L) return 0f

    // With a view height of 400 and a range of 1000, the scale is 0.4.
    return viewHeightPx / range
}

/**
 * Highest indicator value, or 0 when there are no lines.
 */
private fun getMaxValue(indicatorLines: List<BaseHorizontalChartDefinition.IndicatorLine>) = indicatorLines.maxOfOrNull { it.value } ?: 0L

/**
 * Lowest indicator value, or 0 when there are no lines.
 */
private fun getMinValue(indicatorLines: List<BaseHorizontalChartDefinition.IndicatorLine>) = indicatorLines.minOfOrNull { it.value } ?: 0L

/**
 * Pixel height reserved below the base line: the lowest indicator value's magnitude times the same
 * pixels-per-unit as calculateScale.
 */
internal fun negativeAreaHeight(
    indicatorLines: List<BaseHorizontalChartDefinition.IndicatorLine>,
    viewHeightPx: Float,
): Float {
    val minValue = abs(getMinValue(indicatorLines))
    val maxValue = getMaxValue(indicatorLines)
    val range = maxValue + minValue

    // Guard against division by zero
    if (range == 0L) return 0f

    // With lines at -200 and 800 and a view height of 400, the result is 200 × (400 / 1000) =
    // 80px.
    return minValue * (viewHeightPx / range)
}
