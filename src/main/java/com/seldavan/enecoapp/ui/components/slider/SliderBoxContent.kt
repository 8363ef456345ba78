/*
 * Draws a horizontal slider with a title, a percent tooltip, a two-colour track and a draggable
 * indicator, and turns horizontal drags into an integer value. Every position and measurement
 * lives in Ref boxes owned by the caller. Each composition turns the stored fraction sliderWidth
 * into a pixel thumbPosition. onSizeChanged callbacks record the widths of the column, tooltip and
 * indicator, and the offset lambdas read those widths when placing. A drag moves thumbPosition,
 * clamps it between pixel bounds taken from minIndex and maxIndex, converts it back into
 * valueRange, writes it to percentValue and sliderWidth, and reports it through onValueChange.
 */
package com.seldavan.enecoapp.ui.components.slider

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.SliderDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import com.seldavan.enecoapp.ui.extensions.token.toDp

/**
 * Holds no state of its own, so measurements and position outlive a composition only through the
 * caller's Ref boxes; writes to a Ref are not snapshot state and do not trigger recomposition by
 * themselves.
 */
class SliderBoxContent(
    val sliderWidth: Ref.FloatRef,
    val thumbOffset: Ref.IntRef,
    val definition: SliderDefinition<*>,
    val style: SliderDefinition.Style,
    val thumbWidth: Ref.FloatRef,
    val valueRange: IntRange,
    val percentValue: Ref.IntRef,
    val reversed: Boolean,
    val maxIndex: Int,
    val minIndex: Int,
    val indicatorOffset: Ref.FloatRef,
    val tooltipOffset: Ref.IntRef,
    val labelOffset: Ref.IntRef,
    val onValueChange: (Int) -> Unit
) {

    @Composable
    private fun drawSlider(boxScope: BoxWithConstraintsScope) {
        // Pixel width limit from the enclosing BoxWithConstraints, used only to turn the stored
        // fraction into pixels.
        val maxWidth = boxScope.constraints.maxWidth
        val density = LocalDensity.current
        // Dividing by maxWidth and then multiplying by it leaves the fraction in sliderWidth
        // unchanged, apart from float rounding.
        val scaledSliderWidth = Ref.FloatRef().also { it.element = sliderWidth.element / maxWidth * maxWidth }

        // Pixel x of the thumb, rebuilt from the stored fraction on every composition; for
        // example, fraction 0.4 with maxWidth 500 gives 200.
        val thumbPosition = Ref.FloatRef().also { it.element = scaledSliderWidth.element * maxWidth }

        // The column's measured width goes into thumbOffset and serves below as the full track
        // width in pixels, both for clamping offsets and for converting drag positions into
        // values.
        Column(
            modifier = Modifier
                .onSizeChanged { thumbOffset.element = it.width }
                .fillMaxWidth()
        ) {
            // Title label
            TextComponent(
                definition.title,
                style.titleTextStyle,
                Modifier.fillMaxWidth()
            )

            // Tooltip, centered above the thumb and kept inside the slider bounds
            Row(
                modifier = Modifier.offset {
                    // Centres the tooltip on the thumb, floors it at valueRange.first and caps it
                    // so its right edge stays inside the column; with a 500 px column, a 60 px
                    // tooltip and the thumb at 480: max(0, 450) = 450, then min(440, 450) = 440.
                    IntOffset(
                        min(
                            thumbOffset.element - thumbWidth.element.roundToInt(),
                            max(
                                valueRange.first,
                                thumbPosition.element.roundToInt() - (thumbWidth.element / 2).roundToInt()
                            )
                        ),
                        0
                    )
                }
            ) {
                // The tooltip's measured width is stored in thumbWidth for the centring above, so
                // the first placement can use an older or zero width.
                TextComponent(
                    "${percentValue.element}%",
                    style.tooltipTextStyle,
                    Modifier
                        .onSizeChanged { thumbWidth.element = it.width.toFloat() }
                        .background(
                            color = style.tooltipBackgroundColor.toColor(),
                            shape = RoundedCornerShape(style.tooltipCorner.toDp())
                        )
                        .height(style.tooltipHeight.toDp())
                        .padding(style.tooltipSpacing.toDp())
                )
            }

            // Slider track with the selection indicator on top
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.CenterStart
            ) {
                // Track: the fills sit inside this clipped rounded box, so they take on its
                // rounded ends.
                Box(
                    modifier = Modifier
                        .height(style.sliderHeight.toDp())
                        .clip(RoundedCornerShape(style.sliderCorner.toDp()))
                        .background(style.sliderBackgroundColor.toColor())
                        .fillMaxWidth()
                ) {
                    // When not reversed, fills from the left edge up to the current value in
                    // maximumBackgroundColor; percentValue 40 in 0..100 gives 0.4 of the width.
                    if (reversed.not()) {
                        val startProgress = if (reversed.not()) {
                            percentValue.element.toFloat() / valueRange.last.toFloat()
                        } else {
                            maxIndex.toFloat() / valueRange.last.toFloat()
                        }
                        Box(
                            modifier = Modifier
                                .fillMaxWidth(startProgress)
                                .fillMaxHeight()
                                .background(style.maximumBackgroundColor.toColor())
                        )
                    }
                    // Background row of the track
                    Row(
                        modifier = Modifier
                            .background(style.backgroundColor.toColor()),
                        horizontalArrangement = Arrangement.spacedBy(style.sliderHorizontalSpacing.toDp())
                    ) {
                        // Dynamic color
                        val startProgress = if (reversed) {
                            // Reversed mode fills up to the current value; otherwise the fill
                            // reaches only minIndex, marking the part the thumb cannot enter.
                            percentValue.element.toFloat() / valueRange.last.toFloat()
                        } else {
                            minIndex.toFloat() / valueRange.last.toFloat()
                        }
                        // Painted in minimumBackgroundColor over the row's backgroundColor.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth(startProgress)
                                .fillMaxHeight()
                                .background(style.minimumBackgroundColor.toColor())
                        )
                        // A 1 dp box placed after the fill, one sliderHorizontalSpacing gap away
                        // from it.
                        Box(modifier = Modifier.width(1.dp).fillMaxHeight())
                    }
                }

                // Draggable indicator; its measured width minus the SpacingToken.X spacing in
                // pixels is kept in indicatorOffset and used as the right margin when placing it.
                Box(
                    modifier = Modifier
                        .onSizeChanged { indicatorOffset.element = it.width - with(density) { SpacingToken.X.toDp().toPx() } }
                        .offset {
                            // Places the indicator at the thumb pixel, floored at valueRange.first
                            // and capped at track width minus indicatorOffset.
                            IntOffset(
                                min(
                                    thumbOffset.element - indicatorOffset.element.roundToInt(),
                                    max(valueRange.first, thumbPosition.element.roundToInt())
                                ),
                                0
                            )
                        }
                        .draggable(
                            state = rememberDraggableState { delta ->
                                // Clamp the dragged position to the allowed range and map it to a value
                                tooltipOffset.element = if (reversed) {
                                    // Lower drag bound in pixels: 0 when reversed, otherwise
                                    // minIndex as a share of last times the track width; minIndex
                                    // 10, last 100 and width 500 give 50.
                                    0
                                } else {
                                    (minIndex.toFloat() / valueRange.last * thumbOffset.element).roundToInt()
                                }
                                // Upper bound, computed the same way from maxIndex; maxIndex 90 on
                                // a 500 px track gives 450.
                                labelOffset.element =
                                    (maxIndex.toFloat() / valueRange.last * thumbOffset.element).roundToInt()
                                // The raw delta is added before clamping, so a drag past a bound
                                // stops at that bound.
                                thumbPosition.element += delta
                                // Clamps to the lower and upper bounds; min is applied last, so if
                                // the lower bound ever passed the upper, the upper would win.
                                thumbPosition.element = min(
                                    labelOffset.element.toFloat(),
                                    max(tooltipOffset.element.toFloat(), thumbPosition.element)
                                )
                                val last = valueRange.last
                                // Converts pixels back into a value clamped to valueRange: the
                                // thumb at 230 on a 500 px track with last 100 gives round(46.0) =
                                // 46.
                                val value = min(
                                    last,
                                    max(
                                        valueRange.first,
                                        (thumbPosition.element / thumbOffset.element * last).roundToInt()
                                    )
                                )
                                // Stores the value both as a percent and as a fraction (46 becomes
                                // 0.46), so the next composition rebuilds thumbPosition from
                                // sliderWidth.
                                percentValue.element = value
                                sliderWidth.element = value.toFloat() / last
                                scaledSliderWidth.element =
                                    sliderWidth.element / thumbOffset.element * thumbOffset.element
                                // Reported after the shared refs are updated, so a caller reading
                                // them inside the callback sees the new value.
                                onValueChange(value)
                            },
                            orientation = Orientation.Horizontal
                        )
                        .width(style.selectionIndicatorWidth.toDp())
                        .height(style.selectionIndicatorHeight.toDp())
                        .background(
                            color = style.tooltipBackgroundColor.toColor(),
                            shape = RoundedCornerShape(style.tooltipCorner.toDp())
                        )
                        .border(
                            (appStyling.spacingProvider.spacing(style.selectionIndicatorBorder) / 2).dp,
                            style.backgroundColor.toColor(),
                            RoundedCornerShape(style.tooltipCorner.toDp())
                        )
                )
            }
            // Fills whatever height is left below the slider.
            Spacer(Modifier.fillMaxHeight())
        }
    }

    /**
     * Lets a caller run the instance like a composable, passing the BoxWithConstraints scope that
     * supplies maxWidth.
     */
    @Composable
    operator fun invoke(boxscope: BoxWithConstraintsScope): Unit = drawSlider(boxscope)
}
