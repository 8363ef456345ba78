/*
 * Turns a Border.Style into Compose output. The options are a dashed rounded rectangle drawn on a
 * full-size canvas, a modifier built through BorderModifier, or a BorderStroke, which is null when
 * thickness is zero.
 */
package com.seldavan.enecoapp.ui.extensions

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.style.PxRadius
import com.seldavan.enecoapp.ui.extensions.token.toBrush
import com.seldavan.enecoapp.ui.extensions.token.toColor

@Composable
fun DashedBorder(style: Border.Style) {
    val dashOn = 14f // Length of dash
    val dashOff = 14f // Length of gap between dashes
    val color = style.color.toColor()
    // Only a PxRadius gives a corner radius, and only its top-left value is used for all four
    // corners; any other radius gives square corners.
    val pxRadius = (style.radius as? PxRadius)?.topLeft ?: 0

    Canvas(Modifier.fillMaxSize()) {
        // Thickness is read as dp and converted with the canvas density, so 2 becomes 6 pixels at
        // density 3.
        val strokeWidth = style.thickness.dp.toPx()
        // Dash and gap lengths are raw pixels, not dp, so the pattern looks shorter on denser
        // screens.
        val pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashOn, dashOff), 0f)

        // Draw the dashed lines (for four sides of a rectangle)
        drawRoundRect(
            color = color,
            style = Stroke(
                strokeWidth,
                pathEffect = pathEffect
            ),
            cornerRadius = CornerRadius(pxRadius.dp.toPx())
        )
    }
}

fun Modifier.border(style: Border.Style): Modifier = composed { BorderModifier(style)(this) }

@Composable
fun Border.Style.toBorderStroke(): BorderStroke? {
    val borderStyle = this
    return if (borderStyle.thickness == 0) {
        null
    } else {
        BorderStroke(borderStyle.thickness.dp, borderStyle.color.toBrush())
    }
}
