package com.seldavan.enecoapp.ui.shape

import D.u_2
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun shapePreview(
    direction: PointerShape.Direction,
) {
    // The box is 10dp longer on the pointing axis, matching the 5dp arrow plus margin, so the
    // circle stays round.
    u_2.a(
        when (direction) {
            PointerShape.Direction.UP, PointerShape.Direction.DOWN -> {
                c_2.q(Dp(100f), c_2.e(Dp(110f), Modifier))
            }

            else -> c_2.q(Dp(110f), c_2.e(Dp(100f), Modifier))
        }
            .background(
                color = Color.f,
                shape =
                    PointerShape(
                        arrowSize = with(LocalDensity.current) { Dp(5f).toPx() },
                        direction = direction,
                    ),
            ),
    )
}
