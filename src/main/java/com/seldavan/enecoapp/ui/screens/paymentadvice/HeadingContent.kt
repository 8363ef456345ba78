/*
 * Draws the given string as a heading via HeadingSTextComponent, adding no modifier or layout of
 * its own.
 */
package com.seldavan.enecoapp.ui.screens.paymentadvice

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.ui.components.text.HeadingSTextComponent

object HeadingContent {
    @Composable
    operator fun invoke(text: String) {
        HeadingSTextComponent(
            text = text
        )
    }
}
