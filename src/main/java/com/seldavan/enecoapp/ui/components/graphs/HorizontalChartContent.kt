/*
 * Draws a static horizontal bar chart as a weighted chart canvas followed in a Row by a y-axis
 * canvas whose width only grows to fit its widest label. Layout dimensions are built from the box
 * constraints and the chart definition, then shared by PositionCalculator, the bar drawing and the
 * axis drawing in BaseHorizontalChartUtil. Taps and horizontal drags write an x position into
 * shared float state. The bar that PositionCalculator finds for that position raises the
 * definition's selection event, and the position is then reset to -1. The baseline animates to its
 * new position whenever the dimensions move it.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.animation.core.Animatable
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinition.ChartItem
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinition.SelectedChartLabelType
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinition.Style
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.StaticHorizontalChartDefinition
import com.seldavan.enecoapp.ui.components.graphs.util.BaseHorizontalChartUtil
import com.seldavan.enecoapp.ui.components.graphs.util.GraphDimensions
import com.seldavan.enecoapp.ui.components.layout.EventHandler
import com.seldavan.enecoapp.ui.extensions.textStyle
import com.seldavan.enecoapp.ui.extensions.token.toColor

/**
 * Holds everything needed for one chart; invoke must run inside a BoxWithConstraints because it
 * reads that scope's pixel constraints.
 */
class HorizontalChartContent(
    private val chartDefinition: StaticHorizontalChartDefinition<*>,
    private val selectedItemKey: Long?,
    private val analyticsHandler: AnalyticsHandler,
    private val eventHandler: EventHandler<AbstractEvent>,
    private val density: Density,
    private val style: Style,
    private val textMeasurer: TextMeasurer,
    private val useColorTheme: Boolean
) {
    @Composable
    operator fun invoke(boxWithConstraintsScope: BoxWithConstraintsScope) {

        // Width of the y-axis; grows to fit the widest label drawn on it
        val maxWidth = remember { mutableFloatStateOf(density.run { 32.dp.toPx() }) }
        // Pixels left for bars after reserving the axis, e.g. 1080 − 84 = 996; since maxWidth is
        // state read here, a wider axis label recomposes and narrows this.
        val graphAreaWidth = boxWithConstraintsScope.constraints.maxWidth - maxWidth.floatValue
        val maxHeight = boxWithConstraintsScope.constraints.maxHeight

        // The remember keys decide when dimensions are rebuilt, so a change of selectedItemKey
        // alone also rebuilds them even though calculateDimensions does not take it.
        val dimensions by remember(
            graphAreaWidth,
            maxHeight,
            selectedItemKey,
            chartDefinition.items
        ) {
            derivedStateOf {
                calculateDimensions(
                    style,
                    chartDefinition,
                    density,
                    graphAreaWidth,
                    boxWithConstraintsScope
                )
            }
        }

        // Built again on every recomposition from the current items, selected item and dimensions.
        val positionCalculator = PositionCalculator(
            chartDefinition.items,
            chartDefinition.selectedItem,
            dimensions
        )

        // Despite its name this holds the x coordinate of the last tap or drag in chart-canvas
        // pixels; -1 marks that no touch is pending.
        val barWidth = remember { mutableFloatStateOf(-1f) }
        // The nullable result keys the effect below, so a new bar under the finger launches it
        // again.
        val barLabelBoxProperties = positionCalculator.getBar(barWidth.floatValue)

        LaunchedEffect(barLabelBoxProperties) {
            // A null result means no bar was hit and no event is sent.
            val selectedBar = barLabelBoxProperties ?: return@LaunchedEffect
            chartDefinition.onSelectItem?.let { onSelectItem ->
                eventHandler.handle(onSelectItem(selectedBar.id), analyticsHandler)
            }
            // Clearing the pending touch means a later tap at the very same x is still a state
            // change and is observed.
            barWidth.floatValue = -1f
        }

        Row {
            Box(modifier = Modifier.weight(1f)) {
                // Baseline y in pixels, e.g. bottom 400 minus 40 from bottom gives 360.
                val baseLine = dimensions.baseLineBottom - dimensions.baseLineFromBottom

                // Created once with the first baseline; later values are reached only through the
                // animation below, and drawChart reads its current value each frame.
                val animatedBaseLine = remember { Animatable(baseLine) }
                LaunchedEffect(baseLine) {
                    animatedBaseLine.animateTo(baseLine)
                }

                // Both detectors use the constant key Unit, so they are not restarted on
                // recomposition, and both feed the same barWidth state.
                val tapModifier = Modifier
                    .pointerInput(Unit) {
                        detectTapGestures { offset -> barWidth.floatValue = offset.x }
                    }
                    .pointerInput(Unit) {
                        detectHorizontalDragGestures { change, _ -> barWidth.floatValue = change.position.x }
                    }

                Canvas(
                    modifier = Modifier
                        .fillMaxSize()
                        .then(tapModifier.takeIf { chartDefinition.onSelectItem != null } ?: Modifier)
                ) {
                    drawChart(
                        chartDefinition,
                        animatedBaseLine,
                        style,
                        this@HorizontalChartContent.density,
                        useColorTheme,
                        textMeasurer,
                        dimensions
                    )
                }
            }

            // The axis width comes from the shared maxWidth state, so it tracks the widest label
            // measured so far.
            Canvas(
                modifier = Modifier
                    .width(with(density) { maxWidth.floatValue.toDp() })
                    .padding(start = style.chartPadding.trailing.dp)
                    .fillMaxWidth()
            ) {
                // Each measured label width is reported back through updateMaxWidth, which can
                // grow maxWidth and trigger a relayout with a narrower graph area.
                drawYAxis(
                    style,
                    useColorTheme,
                    textMeasurer,
                    dimensions = dimensions,
                    maxWidth
                )
            }
        }
    }

    companion object {
        /**
         * Only grows the width, never shrinks it: with 84 stored, a 120-pixel label sets 120 and a
         * 60-pixel label leaves 84.
         */
        private fun updateMaxWidth(maxWidth: MutableFloatState, width: Int) {
            val newWidth = width.toFloat()
            if (newWidth > maxWidth.floatValue) {
                maxWidth.floatValue = newWidth
            }
        }

        /**
         * Indicator lines are derived from the same items and style, and the full constraint
         * height is used while the width is the graph area only.
         */
        private fun calculateDimensions(
            style: Style,
            chartDefinition: StaticHorizontalChartDefinition<*>,
            density: Density,
            availableWidth: Float,
            boxWithConstraintsScope: BoxWithConstraintsScope
        ): GraphDimensions {
            return GraphDimensions.static(
                style,
                chartDefinition.items,
                chartDefinition.indicatorLines(
                    style,
                    chartDefinition.items
                ),
                density,
                availableWidth,
                boxWithConstraintsScope.constraints.maxHeight.toFloat()
            )
        }

        /**
         * Called by graphCanvasContent once per bar with that bar's label rectangle and whether it
         * is the selected bar.
         */
        private fun DrawScope.drawBarLabel(
            style: Style,
            useColorTheme: Boolean,
            textMeasurer: TextMeasurer,
            rect: Rect,
            selected: Boolean,
            barItem: ChartItem
        ) {
            // Hidden labels are skipped, but a selected bar's label is always drawn.
            if (!barItem.label.visible && !selected) {
                return
            }

            val title = barItem.label.title
            when (style.selectedChartLabelType) {
                // Centred horizontally in the rectangle and top-aligned to it, e.g. left 100,
                // width 60 and text 40 wide gives x = 110.
                SelectedChartLabelType.DEFAULT -> {
                    val textStyle = if (selected) style.barTitleSelectedTextStyle.textStyle(
                        useColorTheme
                    ) else style.barTitleTextStyle.textStyle(
                        useColorTheme
                    )
                    val layout = textMeasurer.measure(
                        AnnotatedString(title),
                        style = textStyle
                    )
                    drawText(
                        textMeasurer,
                        title,
                        topLeft = Offset((rect.width - layout.size.width) / 2 + rect.left, rect.top),
                        style = textStyle,
                        overflow = TextOverflow.Visible,
                        size = Size(rect.width, rect.height)
                    )
                }

                SelectedChartLabelType.CIRCLE -> {
                    val textStyle = if (selected) style.barTitleSelectedTextStyle.textStyle(
                        useColorTheme
                    ) else style.barTitleTextStyle.textStyle(
                        useColorTheme
                    )
                    val horizontalPadding = 6.dp.toPx()
                    val verticalPadding = 4.dp.toPx()
                    // The pill is the font size plus 4 dp above and below; a corner radius of half
                    // this height rounds its ends fully.
                    val boxHeight = verticalPadding * 2 + textStyle.fontSize.toPx()
                    val layout = textMeasurer.measure(
                        AnnotatedString(title),
                        style = textStyle
                    )
                    if (selected) {
                        val color = style.selectedXAxisLabel.color.toColor(useColorTheme)
                        // The pill is centred on the rectangle's centre, widened by 6 dp on each
                        // side of the measured text.
                        drawRoundRect(
                            color = color,
                            topLeft = Offset(
                                rect.center.x - layout.size.width / 2 - horizontalPadding,
                                rect.center.y - textStyle.fontSize.toPx() / 2 - verticalPadding
                            ),
                            size = Size(horizontalPadding * 2 + layout.size.width, boxHeight),
                            cornerRadius = CornerRadius(boxHeight / 2, boxHeight / 2)
                        )
                    }
                    // The text is vertically centred on the rectangle's centre like the pill,
                    // shifted up by a further 1 dp.
                    drawText(
                        textMeasurer,
                        title,
                        topLeft = Offset(
                            (rect.width - layout.size.width) / 2 + rect.left,
                            rect.center.y - textStyle.fontSize.toPx() / 2 - 1.dp.toPx()
                        ),
                        style = textStyle,
                        overflow = TextOverflow.Visible,
                        size = Size(rect.width, rect.height)
                    )
                }
            }
        }

        /**
         * Passes the animated baseline value, the scale from the dimensions and the average value
         * to the shared canvas renderer, and supplies drawBarLabel as its per-bar label callback.
         */
        private fun DrawScope.drawChart(
            chartDefinition: StaticHorizontalChartDefinition<*>,
            baseLine: Animatable<Float, AnimationVector1D>,
            style: Style,
            density: Density,
            useColorTheme: Boolean,
            textMeasurer: TextMeasurer,
            dimensions: GraphDimensions
        ) {
            with(BaseHorizontalChartUtil) {
                graphCanvasContent(
                    chartDefinition.type,
                    chartDefinition.items,
                    dimensions,
                    baseLine.value,
                    dimensions.scale,
                    chartDefinition.selectedItem,
                    style,
                    density,
                    useColorTheme,
                    textMeasurer,
                    chartDefinition.averageValue
                ) { scope, rect, selected, barItem ->
                    scope.drawBarLabel(style, useColorTheme, textMeasurer, rect, selected, barItem)
                }
            }
        }

        /**
         * useColorTheme is passed as the renderer's isDarkMode flag.
         */
        private fun DrawScope.drawYAxis(
            style: Style,
            useColorTheme: Boolean,
            textMeasurer: TextMeasurer,
            dimensions: GraphDimensions,
            maxWidth: MutableFloatState
        ) {
            with(BaseHorizontalChartUtil) {
                drawYAxis(
                    dimensions,
                    textMeasurer = textMeasurer,
                    style = style,
                    isDarkMode = useColorTheme
                ) { width ->
                    updateMaxWidth(maxWidth, width)
                }
            }
        }
    }
}
