/*
 * Draws a horizontally scrolling bar chart. render hands the chart's items, events and sizing to
 * LazyHorizontalCanvas, whose draw callback runs drawCanvasContent with the bars it currently
 * supplies. drawCanvasContent publishes those bars to drawBarsState, reads the current dimensions,
 * offset and scale, and delegates bar drawing to BaseHorizontalChartUtil, passing drawBarLabel as
 * the x-axis label drawer. The showSelection flag is passed unchanged down to the colour and
 * text-style lookups.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.HorizontalChartDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.canvas.LazyCanvasItem
import com.seldavan.enecoapp.ui.canvas.LazyHorizontalCanvas
import com.seldavan.enecoapp.ui.components.graphs.util.BaseHorizontalChartUtil
import com.seldavan.enecoapp.ui.components.graphs.util.GraphDimensions
import com.seldavan.enecoapp.ui.extensions.textStyle
import com.seldavan.enecoapp.ui.extensions.token.toColor

class HorizontalChartCanvas(
    private val definition: HorizontalChartDefinition<*>,
    private val items: List<LazyCanvasItem<BaseHorizontalChartDefinition.ChartItem>>,
    private val dimensionsState: State<GraphDimensions>,
    private val offsetState: State<Float>,
    private val scaleState: State<Float>,
    private val style: BaseHorizontalChartDefinition.Style,
    private val density: Density,
    private val showSelection: Boolean,
    private val textMeasurer: TextMeasurer,
    private val drawBarsState: MutableState<List<LazyCanvasItem<*>>>
) {

    /**
     * Needs a BoxWithConstraintsScope because it reads the parent's constraints.
     */
    @Composable
    fun render(scope: BoxWithConstraintsScope) {
        // maxCacheSize is the selected item's position in definition.items, or null when no item
        // has the selected id. For example, ids a, b and c with b selected give 1, while an id
        // that is not present gives -1 and therefore null. cacheBackValues gets the parent's
        // maximum width in pixels.
        LazyHorizontalCanvas<BaseHorizontalChartDefinition.ChartItem, AbstractEvent>(
            startIndexId = definition.id,
            modifier = Modifier.fillMaxWidth()
                .height(definition.height.dp),
            items = items,
            itemClickEvent = definition.onStartLoad,
            cacheClickEvent = definition.onEndLoad,
            cacheChangeEvent = definition.onSelectItem,
            itemClickEvents = definition.setMaxVisibleItems,
            onScrollEvent = definition.setFirstVisibleItemIndex,
            eventAnalytics = definition.analytics,
            maxCacheSize = definition.items.indexOfFirst { it.id == definition.selectedItem }
                .takeIf { it != -1 },
            cacheBackValues = scope.constraints.maxWidth,
            onDraw = { drawBars ->
                drawCanvasContent(
                    definition,
                    style,
                    this@HorizontalChartCanvas.density,
                    showSelection,
                    textMeasurer,
                    drawBarsState,
                    dimensionsState,
                    offsetState,
                    scaleState,
                    this,
                    drawBars
                )
            }
        )
    }

    companion object {
        fun drawCanvasContent(
            definition: HorizontalChartDefinition<*>,
            style: BaseHorizontalChartDefinition.Style,
            density: Density,
            showSelection: Boolean,
            textMeasurer: TextMeasurer,
            drawBarsState: MutableState<List<LazyCanvasItem<*>>>,
            dimensionsState: State<GraphDimensions>,
            offsetState: State<Float>,
            scaleState: State<Float>,
            dr: DrawScope,
            drawBars: List<LazyCanvasItem<*>>
        ) {
            // The bars handed in for this draw are stored on every call, so code holding
            // drawBarsState sees the same list that is being drawn.
            drawBarsState.value = drawBars
            val type = definition.type
            val dimensions = dimensionsState.value
            // These states are read at draw time, so each draw uses their current values; the
            // offset becomes the baseline passed to the util.
            val value = offsetState.value
            val scale = scaleState.value
            val offset = value

            // Each item is cast to ChartItem, and an item of another type throws
            // ClassCastException here. showSelection is forwarded both as isDarkMode and into
            // drawBarLabel.
            with(BaseHorizontalChartUtil) { dr.graphCanvasContent(
                type = type,
                items = drawBars.map { it.item as BaseHorizontalChartDefinition.ChartItem },
                dimensions = dimensions,
                baseLine = offset,
                scale = scale,
                selectedItem = definition.selectedItem,
                style = style,
                density = density,
                isDarkMode = showSelection,
                textMeasurer = textMeasurer,
                averageValue = definition.averageValue,
                xAxisDrawer = { drawScope: DrawScope, rect: Rect, show: Boolean, props: BaseHorizontalChartDefinition.ChartItem ->
                    drawBarLabel(style, showSelection, textMeasurer, drawScope, rect, show, props)
                }
            ) }
        }

        /**
         * Draws one x-axis label inside rect, centred horizontally with its top placed just above
         * the rect's vertical centre; show marks the selected bar.
         */
        fun drawBarLabel(
            style: BaseHorizontalChartDefinition.Style,
            renderRtl: Boolean,
            textMeasurer: TextMeasurer,
            dr: DrawScope,
            rect: Rect,
            show: Boolean,
            props: BaseHorizontalChartDefinition.ChartItem
        ) {
            // A selected bar's label is drawn even when the label is marked not visible; only
            // labels that are both unselected and not visible are skipped.
            if (!props.label.visible && !show) {
                return
            }

            val barTitle = props.label.title

            // The circle's diameter is the rect's width and it shares the rect's centre, so a
            // label rect 40 px wide gets a disc with a 20 px radius.
            if (show) {
                // Circle behind the selected label
                dr.drawCircle(
                    style.selectedXAxisLabel.color.toColor(renderRtl),
                    rect.width / 2,
                    rect.center
                )
            }

            val textStyle = if (show) {
                style.barTitleSelectedTextStyle.textStyle(renderRtl)
            } else {
                style.barTitleTextStyle.textStyle(renderRtl)
            }

            // The text is measured only to get its width for centring; drawText below lays it out
            // again.
            val measuredText = textMeasurer.measure(AnnotatedString(barTitle), textStyle)
            val margin = 1.dp

            val textWidth = measuredText.size.width
            // Example: left 100, width 40 and text width 24 give an xOffset of 108. Text wider
            // than the rect gives an offset to the left of rect.left.
            val xOffset = rect.left + (rect.width - textWidth) / 2

            val baseLineSpace = with(dr) { textStyle.fontSize.toPx() } / 2
            // The text's top sits half the font size plus a 1 dp margin above the centre. With a
            // 24 px font and density 2, a centre at 200 gives 200 - 12 - 2 = 186.
            val yPos = rect.center.y - baseLineSpace - with(dr) { margin.toPx() }

            // The layout is bounded by the rect's size and overflow stays visible, so long titles
            // are neither clipped nor ellipsized.
            dr.drawText(
                textMeasurer,
                barTitle,
                Offset(xOffset, yPos),
                textStyle,
                TextOverflow.Visible,
                size = Size(rect.width, rect.height)
            )

        }

    }
}
