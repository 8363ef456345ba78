/*
 * Maps the shared design Alignment onto Compose horizontal alignment, vertical alignment and text
 * alignment, so one value can drive either layout axis or text.
 */
package com.seldavan.enecoapp.ui.extensions

import androidx.compose.ui.text.style.TextAlign
import com.seldavan.enecoapp.shared.common.ui.design.style.Alignment
import androidx.compose.ui.Alignment as ComposeAlignment

/**
 * These when expressions have no else branch, so an added Alignment value fails compilation until
 * mapped here.
 */
val Alignment.horizontal: ComposeAlignment.Horizontal
    get() = when (this) {
        Alignment.START -> ComposeAlignment.Start
        Alignment.END -> ComposeAlignment.End
        Alignment.CENTER -> ComposeAlignment.CenterHorizontally
    }

val Alignment.vertical: ComposeAlignment.Vertical
    get() = when (this) {
        // On the vertical axis START and END mean Top and Bottom.
        Alignment.START -> ComposeAlignment.Top
        Alignment.END -> ComposeAlignment.Bottom
        Alignment.CENTER -> ComposeAlignment.CenterVertically
    }

val Alignment.composeTextAlign: TextAlign
    get() = when (this) {
        Alignment.START -> TextAlign.Start
        Alignment.END -> TextAlign.End
        Alignment.CENTER -> TextAlign.Center
    }
