/*
 * Renders a fixed-height bar chart on a padded, coloured background, with a y-axis strip to its
 * right and a spinner laid over it while loading. Each item gets a pixel range up front, and these
 * ranges go to HorizontalChartCanvas along with the shared visibleItems state. Axis dimensions are
 * derived from whatever visibleItems holds. Their scale and baseline are animated and read by both
 * the chart canvas and the y-axis canvas, so the two stay in step.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.HorizontalChartDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.ui.canvas.LazyCanvasItem
import com.seldavan.enecoapp.ui.components.graphs.util.BaseHorizontalChartUtil
import com.seldavan.enecoapp.ui.components.graphs.util.GraphDimensions
import com.seldavan.enecoapp.ui.extensions.token.toColor

class ScrollingHorizontalChartContent(
    val style: BaseHorizontalChartDefinition.Style,
    val definition: HorizontalChartDefinition<*>,
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        val padding = style.padding

        val componentLayoutModifier = modifier
            .background(style.backgroundColor.toColor())
            .padding(
                start = padding.leading.dp,
                top = padding.top.dp,
                end = padding.trailing.dp,
                bottom = padding.bottom.dp,
            )
            .height(definition.height.dp)

        Box(
            modifier = componentLayoutModifier,
            contentAlignment = Alignment.Center,
        ) {
            // The key discards all state remembered below it, including visible items, dimensions
            // and y-axis width. This happens whenever the chart switches between empty and
            // non-empty or gets a different id, so measurements from another dataset are never
            // carried over.
            key(definition.items.isNotEmpty(), definition.id) {
                val density = LocalDensity.current

                val lazyCanvasItems = definition.items.mapIndexed { index, item ->
                    val itemDimensions = BaseHorizontalChartUtil.totalItemWidth(
                        with(density) { style.barSpacing.dp.toPx() },
                        with(density) { item.itemWidth.dp.toPx() },
                    )
                    // Each slot is totalItemWidth of the bar spacing and item width, both in
                    // pixels, and an item starts at its index times its slot width. For example,
                    // with 40 px slots the item at index 2 spans 80 to 120 px.
                    val start = index * itemDimensions

                    LazyCanvasItem(
                        item.id,
                        item,
                        start,
                        start + itemDimensions,
                        item.selectable,
                    )
                }
                val textMeasurer = rememberTextMeasurer()
                val isDarkTheme = isSystemInDarkTheme()
                // Starts as an empty list, so the first dimensions are computed with no items.
                val visibleItems = remember { mutableStateOf(emptyList<LazyCanvasItem<*>>()) }
                // Recomputed whenever the visible list changes. Every item payload must be a
                // ChartItem, or the casts throw. The first visible item's width is passed, or null
                // when nothing is visible.
                val dimensions = remember(visibleItems.value) {
                    derivedStateOf {
                        GraphDimensions.scrollable(
                            style,
                            visibleItems.value.map { it.item as BaseHorizontalChartDefinition.ChartItem },
                            definition.indicatorLines(
                                style,
                                visibleItems.value.map { it.item as BaseHorizontalChartDefinition.ChartItem },
                            ),
                            density,
                            with(density) { definition.height.dp.toPx() },
                            visibleItems.value.firstOrNull()?.width,
                        )
                    }
                }

                // Only scale when some visible item is not a bar made purely of fixed-height parts
                val hasScalableItems = visibleItems.value.any { item ->
                    (item.item as? BaseHorizontalChartDefinition.ChartItem.Bar)?.parts?.all { it.isFixedHeight } != true
                }
                // The scale is 0f when nothing is visible, or when every visible item is a bar
                // built only from fixed-height parts. A bar with an empty parts list counts as
                // fixed. Any non-bar item makes the chart scalable.
                val scale = if (hasScalableItems) dimensions.value.scale else 0f
                // Scale and baseline animate toward each new target, so both canvases read
                // smoothly changing values instead of jumping when the visible items change.
                val animatedScale = animateFloatAsState(scale)
                val animatedBaseLine = animateFloatAsState(dimensions.value.baseLine)

                Row {
                    // The weight lets the chart take all width left after the y-axis canvas.
                    // render receives this constraints scope.
                    BoxWithConstraints(modifier = Modifier.weight(1f)) {
                        HorizontalChartCanvas(
                            definition,
                            lazyCanvasItems,
                            dimensions,
                            animatedBaseLine,
                            animatedScale,
                            style,
                            density,
                            isDarkTheme,
                            textMeasurer,
                            visibleItems,
                        ).render(this)
                    }

                    // Widens to fit the widest y-axis label drawn so far
                    val yAxisWidth = remember { mutableStateOf(with(density) { 32.dp.toPx() }) }
                    // The width is stored in pixels and converted back to dp here, starting at 32
                    // dp.
                    Canvas(
                        modifier = Modifier
                            .width(with(density) { yAxisWidth.value.toDp() })
                            .padding(start = style.chartPadding.trailing.dp)
                            .fillMaxHeight(),
                    ) {
                        with(BaseHorizontalChartUtil) { drawYAxis(
                            dimensions.value,
                            animatedBaseLine.value,
                            animatedScale.value,
                            textMeasurer,
                            style,
                            isDarkTheme,
                        ) { labelWidth ->
                            val width = labelWidth.toFloat()
                            // The strip only ever grows. For example, at density 2 it starts at 64
                            // px, and a 90 px label raises it to 90 px (45 dp), which re-lays out
                            // the canvas. Narrower labels never shrink it until the key above
                            // resets the state.
                            if (width > yAxisWidth.value) {
                                yAxisWidth.value = width
                            }
                        } }
                    }
                }
            }

            // Declared after the chart in the centred Box, so the spinner draws on top of it while
            // the chart stays visible underneath.
            if (definition.isLoading) {
                CircularProgressIndicator(color = ColorToken.TEXT_PRIMARY.toColor())
            }
        }
    }
}
