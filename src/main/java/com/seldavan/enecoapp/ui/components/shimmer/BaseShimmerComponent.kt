/*
 * Draws a placeholder that shows a horizontal colour gradient. BaseShimmerComponent passes
 * ShimmerAnimator a renderer lambda that paints a full-size gradient box. ShimmerAnimator puts
 * that renderer in a full-width container clipped to the style's rounded corners. The renderer
 * receives the gradient's start and end x positions in pixels. shimmerAnimation is a separate
 * helper on an InfiniteTransition that produces a moving float for such positions.
 */
package com.seldavan.enecoapp.ui.components.shimmer

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ShimmerDefinition
import com.seldavan.enecoapp.ui.extensions.toRoundedCornerShape
import com.seldavan.enecoapp.ui.extensions.token.toColor

@Composable
fun BaseShimmerComponent(
    style: ShimmerDefinition.Style = appStyling.componentStyleProvider.shimmerStyle,
    duration: Int = 5000
) {
    // The BoxWithConstraintsScope receiver gives the renderer access to the container's
    // constraints. The two floats are the gradient's start and end x positions.
    val shimmerBoxRenderer: @Composable BoxWithConstraintsScope.(Float, Float) -> Unit = { start, end ->
        HorizontalShimmerBox(start, end, style)
    }

    ShimmerAnimator(style, duration, shimmerBoxRenderer)
}

//Shows an animation box
@Composable
internal fun HorizontalShimmerBox(
    start: Float,
    end: Float,
    style: ShimmerDefinition.Style,
) {
    // Filling the whole width and height lets the gradient background cover every part of the
    // clipped container.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(
                getShimmerBrush(
                    start = start,
                    end = end,
                    style = style
                )
            )
    )
}

@Composable
fun ShimmerAnimator(
    style: ShimmerDefinition.Style,
    duration: Int,
    content: @Composable BoxWithConstraintsScope.(start: Float, end: Float) -> Unit
) {
    val radius = style.radius
    // The same rounded shape is used to clip the container, so the gradient never paints past the
    // rounded corners.
    val shape = radius.toRoundedCornerShape()
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(shape),
        propagateMinConstraints = false,
    ) {
        // The helper is given the renderer and returns a function, which is then called with this
        // constraints scope.
        shimmerBoxConstraintsContent(content)(this)
    }
}

//Generates the brush(animation) being used on the box
@Composable
fun getShimmerBrush(
    start: Float,
    end: Float,
    style: ShimmerDefinition.Style = appStyling.componentStyleProvider.shimmerStyle,
): Brush =
    Brush.horizontalGradient(
        colors = listOf(
            style.startColor.toColor(),
            style.centerColor.toColor(),
            style.endColor.toColor()
        ),
        startX = start,
        endX = end
    )

/**
 * The duration argument sets the size of the value range, not the time taken. With 5000, the value
 * moves from -5000 to 5000. Each sweep always lasts 2000 ms and then jumps back to the start.
 */
@Composable
fun InfiniteTransition.shimmerAnimation(duration: Int) = animateFloat(
    initialValue = -duration.toFloat(),
    targetValue = duration.toFloat(),
    animationSpec = infiniteRepeatable(
        animation = tween(
            durationMillis = 2000,
            easing = CubicBezierEasing(0.2f, 0.4f, 0.3f, 0.4f)
        ),
        repeatMode = RepeatMode.Restart
    )
)
