/*
 * Draws an animated gradient on top of a composable's content. Each layout pass stores the
 * measured width, and that width drives the shimmer animation. The animation's progress value
 * offsets the brush, which spans from degree to width plus degree. The width starts at 0, so the
 * brush spans zero width until the first layout reports a size. The shared shimmer style supplies
 * both the brush settings and the corner radius.
 */
package com.seldavan.enecoapp.ui.components.loader

import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.zIndex
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.ui.components.shimmer.getShimmerBrush
import com.seldavan.enecoapp.ui.components.shimmer.shimmerAnimation
import com.seldavan.enecoapp.ui.extensions.toCornerRadius

class ShimmerModifier {
    @Composable
    fun Modifier.shimmerEffect(): Modifier {
        val transition = rememberInfiniteTransition()
        //Width of the measured content
        var width by remember { mutableStateOf(0) }
        //The progress of the animation
        val degree by transition.shimmerAnimation(width)
        val style = appStyling.componentStyleProvider.shimmerStyle
        val roundedCornerShape = style.radius.toCornerRadius()
        val shimmerBrush = getShimmerBrush(
            degree,
            width + degree,
            style
        )
        // Drawing the content first and the rounded rectangle after it keeps the shimmer on top of
        // the children.
        return onGloballyPositioned { width = it.size.width }
            .drawWithContent {
                //Draw the children Composable
                drawContent()
                //We draw a rounded rectangle with a brush on top
                drawRoundRect(
                    brush = shimmerBrush,
                    cornerRadius = roundedCornerShape,
                )
            }
            .zIndex(0f)
    }

    companion object {
        val instance = ShimmerModifier()
    }
}
