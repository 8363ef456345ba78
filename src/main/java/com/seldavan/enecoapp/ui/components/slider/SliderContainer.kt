/*
 * Wraps the slider in a padded, rounded background box and a BoxWithConstraints that records its
 * measured width. It then builds a SliderBoxContent over the same Ref boxes and invokes it with
 * the constraint scope. Nothing is stored here: the caller's Ref boxes and callback are passed
 * straight through.
 */
package com.seldavan.enecoapp.ui.components.slider

import androidx.compose.foundation.background
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import com.seldavan.enecoapp.shared.common.ui.design.component.SliderDefinition
import com.seldavan.enecoapp.ui.extensions.token.toColor
import kotlin.jvm.internal.Ref
import com.seldavan.enecoapp.ui.extensions.token.toDp

class SliderContainer(
    val style: SliderDefinition.Style,
    val measuredWidth: Ref.IntRef,
    val startOffset: Ref.FloatRef,
    val definition: SliderDefinition<*>,
    val thumbWidth: Ref.FloatRef,
    val valueRange: IntRange,
    val progress: Ref.IntRef,
    val reversed: Boolean,
    val maxIndex: Int,
    val minIndex: Int,
    val indicatorOffset: Ref.FloatRef,
    val tooltipOffset: Ref.IntRef,
    val labelOffset: Ref.IntRef,
    val onValueChange: (Int) -> Unit
) {
    @Composable
    private fun drawContainer(modifier: Modifier) {
        // The style's leading and trailing insets map to start and end, and each raw number is
        // taken as dp.
        val containerPadding = style.containerPadding
        Box(
            modifier = Modifier
                .background(
                    style.backgroundColor.toColor(),
                    RoundedCornerShape(style.backgroundCorner.toDp())
                )
                .padding(
                    start = containerPadding.leading.dp,
                    top = containerPadding.top.dp,
                    end = containerPadding.trailing.dp,
                    bottom = containerPadding.bottom.dp
                )
        ) {
            // The caller's modifier goes on the inner constraint box rather than the outer
            // background, so it shapes the measured slider area, whose width is written to
            // measuredWidth.
            BoxWithConstraints(
                modifier = modifier.onSizeChanged { measuredWidth.element = it.width }
            ) {
                // Arguments are positional: startOffset becomes sliderWidth (the stored fraction),
                // measuredWidth becomes thumbOffset (the track width, which the inner column also
                // writes), and progress becomes percentValue; a new instance is built on each
                // composition.
                SliderBoxContent(
                    startOffset,
                    measuredWidth,
                    definition,
                    style,
                    thumbWidth,
                    valueRange,
                    progress,
                    reversed,
                    maxIndex,
                    minIndex,
                    indicatorOffset,
                    tooltipOffset,
                    labelOffset,
                    onValueChange
                ).invoke(this)
            }
        }
    }

    /**
     * Lets a caller place the container like a composable, passing the modifier for the slider
     * area.
     */
    @Composable
    operator fun invoke(modifier: Modifier): Unit = drawContainer(modifier)
}
