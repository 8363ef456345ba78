/*
 * Draws an interactive donut chart: each item's value becomes an arc of the ring, the selected arc
 * is drawn thicker with an animation, optional icons sit over the ring, and up to four text lines
 * are centered inside it. Content keeps the selected index in state, and buildDonutItems turns the
 * definition's values into start and sweep angles starting at the top. The drawing pass and the
 * tap handler both read that same list. A tap is turned back into an angle to pick a segment,
 * update the selection and forward that item's click event. graphSize, recorded after layout,
 * feeds both tap handling and icon placement.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.animateFloatAsState
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import com.seldavan.enecoapp.shared.common.ui.design.component.graph.DonutGraphDefinition
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.layout.EventHandler
import com.seldavan.enecoapp.ui.components.text.AutoSizeTextComponent
import com.seldavan.enecoapp.ui.extensions.token.toBrush
import kotlin.math.atan2

class DonutGraphContent(
    private val density: Density,
    private val graphDefinition: DonutGraphDefinition<*>,
    private val eventHandler: EventHandler<AbstractEvent>,
    private val style: DonutGraphDefinition.Style,
    private val gradientEnabled: Boolean
) {

    @Composable
    fun Content(modifier: Modifier) {
        Box(modifier = modifier) {
            // Bar widths are stored as plain numbers in dp and converted to pixels here, because
            // Stroke widths and angles are computed in pixels.
            val barWidthPx = with(density) { style.barWidth.dp.toPx() }
            val selectedBarWidthPx = with(density) { style.selectedBarWidth.dp.toPx() }

            // Keyed on the item list, so a new list resets the selection to the first item flagged
            // selected; with none flagged this is -1 and no segment gets extra width.
            var selectedIndex by remember(graphDefinition.items) {
                mutableIntStateOf(graphDefinition.items.indexOfFirst { it.selected })
            }
            // Rebuilt whenever the selection or the items change; the selected index only sets
            // each item's selected flag.
            val items by remember(selectedIndex, graphDefinition.items) {
                derivedStateOf {
                    buildDonutItems(
                        graphDefinition,
                        gradientEnabled,
                        barWidthPx,
                        selectedIndex
                    )
                }
            }

            // Extra stroke width animated in for the selected segment
            val offsets = List(graphDefinition.items.size) { index ->
                val targetValue = if (index == selectedIndex) selectedBarWidthPx - barWidthPx else 0f
                // Each segment animates its own extra width, so switching selection grows the new
                // arc while the old one shrinks back to 0; e.g. bar 20px and selected bar 28px
                // gives the selected arc 8px extra.
                animateFloatAsState(targetValue).value
            }

            // Stays 0x0 until the first layout pass, so a tap before that measures its angle from
            // the top-left corner.
            var graphSize by remember { mutableStateOf(IntSize(0, 0)) }
            // Recreated when the items change, which changes the pointerInput key below and
            // restarts the gesture handler so it reads the new items list.
            val interactionSource = remember(items) { MutableInteractionSource() }
            val tapModifier = Modifier.pointerInput(interactionSource) {
                detectTapGestures { tap ->
                    val center = Offset(graphSize.width / 2f, graphSize.height / 2f)
                    // atan2 gives -180..180 degrees with 0 at three o'clock and, since screen y
                    // points down, positive angles running clockwise.
                    var angle = Math.toDegrees(
                        atan2((tap.y - center.y).toDouble(), (tap.x - center.x).toDouble())
                    ).toFloat()
                    // Segments start at the top (-90 degrees), so bring the angle into that range
                    if (angle < -90f) angle += 360f
                    // After the shift the angle lies in [-90, 270), matching how segments are laid
                    // out from -90; e.g. a tap up-left gives -135, shifted to 225. Only the angle
                    // is checked, not the distance from the center, and a tap in a gap after the
                    // last segment finds nothing and returns -1.
                    val index = items.indexOfFirst {
                        angle >= it.startAngle && angle < it.startAngle + it.sweepAngle
                    }
                    if (index >= 0) {
                        selectedIndex = index
                        items[index].clickEvent?.let { eventHandler.handle(it) }
                    }
                }
            }.takeIf { graphDefinition.enableInteraction }

            // Padding by half the selected width keeps the widest stroke inside the box, because a
            // stroke is centered on the arc path and half of it extends outward.
            Box(
                modifier = Modifier
                    .padding((style.selectedBarWidth / 2f).dp)
                    .aspectRatio(1f)
                    .drawWithCache {
                        onDrawBehind {
                            items.forEachIndexed { index, item ->
                                if (offsets.size > index) {
                                    drawArc(
                                        brush = item.brush,
                                        startAngle = item.startAngle,
                                        sweepAngle = item.sweepAngle,
                                        useCenter = false,
                                        style = Stroke(width = offsets[index] + item.barWidthPx)
                                    )
                                }
                            }
                        }
                    }
                    .then(tapModifier ?: Modifier)
                    .onGloballyPositioned { graphSize = it.size }
            ) {
                // Half the box width is the radius of the arc path, the middle of the stroke.
                val radius = (graphSize.width / 2f).toInt()
                val center = Offset(graphSize.width / 2f, graphSize.height / 2f)
                for (item in items) {
                    val icon = item.icon ?: continue
                    val position = calculatePositions(radius, item.iconPosition, center)
                    // The icon box is half a bar wide, so shifting it by a quarter bar width
                    // centers it on the computed point.
                    Box(
                        modifier = Modifier
                            .width((style.barWidth / 2f).dp)
                            .aspectRatio(1f)
                            .offset(
                                x = with(density) { (position.x - (style.barWidth / 4f).dp.toPx()).toDp() },
                                y = with(density) { (position.y - (style.barWidth / 4f).dp.toPx()).toDp() }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        ImageComponent(icon)
                    }
                }

                // Inset by a full bar width so the text stays inside the ring's hole.
                Column(
                    modifier = Modifier.padding(style.barWidth.dp).fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(style.lineSpacing.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Empty lines are left out entirely, so the vertical spacing applies only
                    // between lines that are present.
                    if (graphDefinition.line1.isNotEmpty()) {
                        AutoSizeTextComponent(
                            text = graphDefinition.line1,
                            style = style.line1Style,
                            maxLines = 1
                        )
                    }
                    if (graphDefinition.line2.isNotEmpty()) {
                        AutoSizeTextComponent(
                            text = graphDefinition.line2,
                            style = style.line2Style,
                            maxLines = 1
                        )
                    }
                    if (graphDefinition.line3.isNotEmpty()) {
                        val textStyle = graphDefinition.line3Color?.let { color ->
                            style.line3Style.copy(color = color)
                        } ?: style.line3Style
                        AutoSizeTextComponent(
                            text = graphDefinition.line3,
                            style = textStyle,
                            maxLines = 1
                        )
                    }
                    if (graphDefinition.line4.isNotEmpty()) {
                        AutoSizeTextComponent(
                            text = graphDefinition.line4,
                            style = style.line4Style,
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Values are fractions of the whole circle: e.g. values 0.25 and 0.75 give the first arc
         * start -90 and sweep 90, and the second start 0 and sweep 270. Values summing below 1
         * leave an undrawn gap before the top.
         */
        private fun buildDonutItems(
            definition: DonutGraphDefinition<*>,
            gradientEnabled: Boolean,
            barWidth: Float,
            selectedIndex: Int
        ): List<DonutGraphItem<*>> {
            var startAngle = -90f
            return buildList {
                definition.items.forEachIndexed { index, item ->
                    val sweep = item.value * 360
                    // Every item gets the base width; the selected segment's extra width comes
                    // from the animated offsets.
                    val itemWidth = barWidth
                    val brush = item.color.toBrush(gradientEnabled)
                    // Midpoint angle shifted by 90 so it counts from the top and truncated to Int;
                    // for the example above, (-90 + 45) + 90 = 45 and (0 + 135) + 90 = 225.
                    val pressTop = (startAngle + (sweep / 2)).toInt() + 90
                    add(
                        DonutGraphItem(
                            brush,
                            item.value,
                            startAngle,
                            pressTop,
                            sweep,
                            itemWidth,
                            index == selectedIndex,
                            false,
                            item.icon,
                            item.onClick
                        )
                    )
                    // Each segment starts where the previous one ended, so the arcs follow one
                    // another clockwise.
                    startAngle += sweep
                }
            }
        }
    }
}
