/*
 * Converts shared colors into Compose Color and Brush values and Android ARGB ints for light or
 * dark mode. Composable overloads read isSystemInDarkTheme and call the overloads that take
 * darkMode, which also work outside composition. Each conversion picks one variant of a
 * LightAndDarkColor and uses either the full stop list or only the first stop of a GradientColor;
 * any other SharedColor subtype throws NotImplementedError.
 */
package com.seldavan.enecoapp.ui.extensions.token

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import com.seldavan.enecoapp.shared.common.util.ARGBColor
import com.seldavan.enecoapp.shared.common.util.GradientColor
import com.seldavan.enecoapp.shared.common.util.LightAndDarkColor
import com.seldavan.enecoapp.shared.common.util.SharedColor

@Composable
fun SharedColor.toColor(): Color = toColor(isSystemInDarkTheme())

/**
 * A gradient reduced to a single Color keeps only its first stop, and first() throws
 * NoSuchElementException if the chosen list is empty.
 */
fun SharedColor.toColor(darkMode: Boolean): Color {
    return when (this) {
        is LightAndDarkColor ->
            (if (darkMode) this.darkColor else this.lightColor).run {
                Color(red, green, blue, alpha)
            }
        is GradientColor ->
            (if (darkMode) darkColors else lightColors).first().run {
                Color(red, green, blue, alpha)
            }
        else -> throw NotImplementedError("Color not implemented")
    }
}

@Composable
fun GradientColor.colors(): List<Color> {
    return colors(isSystemInDarkTheme())
        .map { Color(it.red, it.green, it.blue, it.alpha) }
}

/**
 * Returns the raw ARGBColor list for the mode, not converted to Compose colors.
 */
fun GradientColor.colors(darkMode: Boolean): List<ARGBColor> {
    return if (darkMode) darkColors else lightColors
}

@Composable
fun SharedColor.toBrush(): Brush {
    return toBrush(isSystemInDarkTheme())
}

/**
 * Solid colors become a SolidColor brush, while gradients spread their stops left to right through
 * horizontalGradient.
 */
fun SharedColor.toBrush(darkMode: Boolean): Brush {
    return when (this) {
        is LightAndDarkColor -> {
            val color = if (darkMode) darkColor else lightColor
            SolidColor(Color(color.red, color.green, color.blue, color.alpha))
        }
        is GradientColor ->
            Brush.horizontalGradient(
                colors =
                    colors(darkMode).map {
                        Color(it.red, it.green, it.blue, it.alpha)
                    },
            )
        else -> throw NotImplementedError("Color not implemented")
    }
}

fun SharedColor.toAndroidColor(darkMode: Boolean): Int {
    return when (this) {
        is LightAndDarkColor ->
            (if (darkMode) this.darkColor else this.lightColor).run {
                // Each component is scaled by 255 and truncated, so 0.5 gives (0.5 * 255).toInt()
                // = 127 and 1.0 gives 255.
                android.graphics.Color.argb(
                    (alpha * 255).toInt(),
                    (red * 255).toInt(),
                    (green * 255).toInt(),
                    (blue * 255).toInt(),
                )
            }
        is GradientColor -> {
            (if (darkMode) darkColors else lightColors).first().run {
                android.graphics.Color.argb(
                    (alpha * 255).toInt(),
                    (red * 255).toInt(),
                    (green * 255).toInt(),
                    (blue * 255).toInt(),
                )
            }
        }
        else -> throw NotImplementedError("Color not implemented")
    }
}
