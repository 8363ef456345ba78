package com.seldavan.enecoapp.common.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

/**
 * Sets the compose content of this ComposeView and wraps its content in a Theme.
 */
inline fun ComposeView.setThemedContent(crossinline content: @Composable () -> Unit)
{

    // Wraps the content in SeldavanInCompose; calling this again replaces the previous content.
    this.apply {
        setContent {
            SeldavanInCompose {
                content()
            }
        }
    }
}
