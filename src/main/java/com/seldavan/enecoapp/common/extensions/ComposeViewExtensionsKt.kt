package com.seldavan.enecoapp.common.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.seldavan.enecoapp.ui.components.SeldavanTheme

/**
 * Sets the compose content of this ComposeView and wraps its content in a Theme.
 */
inline fun ComposeView.setThemedContent(crossinline content: @Composable () -> Unit)
{

    // Wraps the content in SeldavanTheme; calling this again replaces the previous content.
    this.apply {
        setContent {
            SeldavanTheme {
                content()
            }
        }
    }
}
