package com.seldavan.enecoapp.ui.components.shimmer

import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue

/**
 * Box-with-constraints content that animates a shimmer offset across the available width
 * and hands the start and end offsets to [content].
 */
fun shimmerBoxConstraintsContent(
    content: @Composable BoxWithConstraintsScope.(Float, Float) -> Unit
): @Composable BoxWithConstraintsScope.() -> Unit = {
    val transition = rememberInfiniteTransition()
    val width = constraints.maxWidth.toFloat()
    val offsetPx by transition.shimmerAnimation(width.toInt())
    content(
        offsetPx,
        offsetPx + width
    )
}
