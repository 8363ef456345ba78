/*
 * Converts a ColorToken into a Compose Color, a Brush or an Android ARGB int by looking its color
 * up in appStyling's color provider and delegating to that color's own conversion.
 */
package com.seldavan.enecoapp.ui.extensions.token

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken

@Composable
fun ColorToken.toColor(): Color {
    return appStyling.colorProvider.color(this).toColor()
}

@Composable
fun ColorToken.toBrush(): Brush {
    return appStyling.colorProvider.color(this).toBrush()
}

/**
 * Not composable, so callers outside composition pass darkMode themselves.
 */
fun ColorToken.toAndroidColor(darkMode: Boolean): Int {
    return appStyling.colorProvider.color(this).toAndroidColor(darkMode)
}
