/*
 * Applies MaterialTheme with the provider's typography and the given colours, which default to the
 * provider's. The content is drawn through ThemeContentWrapper, so its semantics setting covers
 * everything inside the theme.
 */
package com.seldavan.enecoapp.ui.components

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.ui.MaterialThemeProvider

@Composable
fun SeldavanTheme(
    colorScheme: Colors = MaterialThemeProvider.provideColors(),
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colors = colorScheme,
        typography = MaterialThemeProvider.provideTypography()
    ) {
        ThemeContentWrapper(content).renderContent()
    }
}
