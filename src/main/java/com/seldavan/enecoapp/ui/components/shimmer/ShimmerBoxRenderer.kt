package com.seldavan.enecoapp.ui.components.shimmer

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.ShimmerDefinition

/**
 * Shimmer content drawing a horizontal shimmer box between the animated start and end offsets.
 */
fun shimmerBoxRenderer(
    style: ShimmerDefinition.Style
): @Composable BoxScope.(Float, Float) -> Unit = { start, end ->
    HorizontalShimmerBox(start, end, style)
}
