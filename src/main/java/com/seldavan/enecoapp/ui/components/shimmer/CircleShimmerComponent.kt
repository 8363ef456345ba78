/*
 * Draws a ring outline filled with the shimmer gradient. It reuses ShimmerAnimator for the clipped
 * full-width container and for the gradient's start and end positions, which CircleShimmerBox
 * converts into a starting point and a span.
 */
package com.seldavan.enecoapp.ui.components.shimmer

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ShimmerDefinition
import com.seldavan.enecoapp.ui.extensions.token.toColor
import kotlin.math.min

@Composable
fun CircleShimmerComponent(
    modifier: Modifier = Modifier,
    style: ShimmerDefinition.Style = appStyling.componentStyleProvider.shimmerStyle,
    size: Dp = 16.dp,
    duration: Int = 5000
) {
    // The size argument becomes the stroke width, and end minus start becomes the span. For
    // example, start 100 and end 300 give fraction 100 and span 200, so the gradient runs from 100
    // to 300 again.
    val circleShimmerBoxRenderer: @Composable BoxWithConstraintsScope.(Float, Float) -> Unit = { start, end ->
        CircleShimmerBox(modifier, size, start, end - start, style)
    }

    ShimmerAnimator(style, duration, circleShimmerBoxRenderer)
}

@Composable
internal fun CircleShimmerBox(
    modifier: Modifier = Modifier,
    strokeWidth: Dp = 16.dp,
    fraction: Float,
    span: Float,
    style: ShimmerDefinition.Style
) {
    val startColor = style.startColor.toColor()
    val centerColor = style.centerColor.toColor()
    val endColor = style.endColor.toColor()

    Canvas(modifier = modifier
        .fillMaxWidth()) {
        val canvasWidth = size.width
        val canvasHeight = size.height

        // Half of the stroke is drawn outside the circle's path, so the stroke width is taken off.
        // On a 200 by 100 px canvas with a 16 px stroke, the diameter is 84 and the radius is 42,
        // and the outer edge at 50 just fits the height.
        val diameter = min(canvasWidth, canvasHeight) - strokeWidth.toPx()

        val colors = listOf(startColor, centerColor, endColor)

        val brush =
            Brush.horizontalGradient(
                colors = colors,
                startX = fraction,
                endX = fraction + span
            )

        // center is the middle of the canvas, so the ring sits centred in the drawn area.
        drawCircle(
            brush = brush ,
            radius = diameter / 2,
            center = center,
            alpha = 1f,
            style = Stroke(width = strokeWidth.toPx())
        )
    }
}
