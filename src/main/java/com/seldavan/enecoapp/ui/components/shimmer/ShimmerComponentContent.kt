/*
 * Draws a shimmer placeholder box, sized from a base width and a multiplier and padded, that wraps
 * BaseShimmerComponent.
 */
package com.seldavan.enecoapp.ui.components.shimmer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

class ShimmerComponentContent(val modifier: Modifier, val size: DpSize, val widthMultiplier: Int) {
    @Composable
    operator fun invoke(padding: Dp) {
        val sizeDp = size.width
        // Width is set before padding, so the padding sits inside the box. For example, 40dp times
        // 3 gives a 120dp box.
        val chartShimmerModifier = modifier
            .width(sizeDp * widthMultiplier)
            .padding(padding)
        Box(modifier = chartShimmerModifier) {
            BaseShimmerComponent()
        }
    }

}
