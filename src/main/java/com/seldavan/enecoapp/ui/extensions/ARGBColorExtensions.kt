/*
 * Converts ARGBColor into an Android packed int, a Compose Color, or a solid brush.
 */
package com.seldavan.enecoapp.ui.extensions

import android.graphics.Color
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import com.seldavan.enecoapp.shared.common.util.ARGBColor
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Each float channel is multiplied by 255 and truncated, so 0.5 becomes 127.
 */
val ARGBColor.androidColor get() = Color.argb(
    (alpha * 255).toInt(),
    (red * 255).toInt(),
    (green * 255).toInt(),
    (blue * 255).toInt()
)

val ARGBColor.color get() = ComposeColor(
    red = red,
    green = green,
    blue = blue,
    alpha = alpha
)

/**
 * Wraps the same Compose color that color builds in a SolidColor brush.
 */
val ARGBColor.solidColor: Brush get() = SolidColor(
    ComposeColor(
        red = red,
        green = green,
        blue = blue,
        alpha = alpha
    )
)
