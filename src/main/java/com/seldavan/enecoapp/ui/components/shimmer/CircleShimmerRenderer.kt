package com.seldavan.enecoapp.ui.components.shimmer

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.seldavan.enecoapp.shared.common.ui.design.component.ShimmerDefinition

/**
 * Shimmer content drawing a circular shimmer box between the animated start and end offsets.
 */
fun circleShimmerRenderer(
    modifier: Modifier,
    size: Dp,
    style: ShimmerDefinition.Style
): @Composable BoxScope.(Float, Float) -> Unit = { start, end ->
    CircleShimmerBox(
        modifier,
        size,
        start,
        end - start,
        style
    )
}
