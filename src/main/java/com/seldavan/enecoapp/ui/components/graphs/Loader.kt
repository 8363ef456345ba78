/*
 * Shows a spinning loading graphic drawn from a vector image resource. One infinite transition
 * drives two animations. The first is a tint that eases between LightGray and White over 1500 ms
 * and then reverses. The second is a rotation fraction that goes from 0 to 1 every 3000 ms. The
 * vector is drawn on a canvas at its intrinsic size, turned by that fraction of a full circle and
 * tinted with the current color. If the resource id is null, nothing is drawn.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.ui.extensions.token.resId

@Composable
fun Loader() {
    val transition = rememberInfiniteTransition(label = "infinite rotate")

    val blue99 = Color.LightGray
    val blue60 = Color.White

    // Animate color back and forth between the two tones
    val color by transition.animateColor(
        initialValue = blue99,
        targetValue = blue60,
        animationSpec = infiniteRepeatable(animation = tween(1500, easing = FastOutLinearInEasing), repeatMode = RepeatMode.Reverse),
        label = "color"
    )

    // The rotation runs for 3000 ms with linear easing and restarts continuously
    val rotation by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(3000, easing = LinearEasing)
        ),
        label = "rotate"
    )

    Images.WIND_POWER.resId()?.let { windPowerLoader ->
        // Remember the parsed vector so its paths are loaded once and redrawn with the color filter.
        val loaderGraphic = rememberVectorPainter(ImageVector.vectorResource(id = windPowerLoader))
        // The canvas is sized to the painter's intrinsic size, converted from pixels to dp with
        // the current density, so the drawing fills it exactly.
        val canvasModifier = loaderGraphic.let {
            with(LocalDensity.current) {
                Modifier
                    .height(it.intrinsicSize.height.toDp())
                    .width(it.intrinsicSize.width.toDp())
            }
        }

        Canvas(modifier = canvasModifier) {
            // For example, a fraction of 0.25 turns the graphic 90 degrees. The value restarts at
            // 0 each cycle, so 1.0 and 0.0 both mean one full turn, and the loop has no visible
            // jump.
            rotate(degrees = rotation * 360f) {
                with(loaderGraphic) {
                    // SrcIn keeps the vector's shape but replaces its colors with the animated
                    // tint.
                    draw(size = intrinsicSize, colorFilter = ColorFilter.tint(color, BlendMode.SrcIn))
                }
            }
        }
    }
}
