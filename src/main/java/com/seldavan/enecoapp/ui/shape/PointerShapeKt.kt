/*
 * Renders a red box whose background is a PointerShape pointing the given direction. The box is 10
 * dp longer on the arrow's axis, so a 5 dp arrow leaves a 100 dp circle.
 */
package com.seldavan.enecoapp.ui.shape

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun shapePreview(
    direction: PointerShape.Direction,
) {
    // arrowSize is converted from 5 dp to pixels with the current density, because PointerShape
    // reads it as raw pixels.
    Box(
        when (direction) {
            PointerShape.Direction.UP, PointerShape.Direction.DOWN -> {
                Modifier.height(Dp(110f)).width(Dp(100f))
            }

            else -> Modifier.height(Dp(100f)).width(Dp(110f))
        }
            .background(
                color = Color.Red,
                shape =
                    PointerShape(
                        arrowSize = with(LocalDensity.current) { Dp(5f).toPx() },
                        direction = direction,
                    ),
            ),
    )
}
