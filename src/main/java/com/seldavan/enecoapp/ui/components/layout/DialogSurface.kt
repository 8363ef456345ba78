/*
 * Returns a composable that takes data and the nested-dialog state. It draws a Scaffold with the
 * theme's background color and forwards everything to DialogThemeWrapper.
 */
package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.material.Colors
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition

internal fun <T> DialogSurface(
    theme: Colors,
    body: @Composable (T) -> Unit,
    analytics: ButtonDefinition.Analytics?,
    onClose: () -> Unit,
    header: @Composable (T) -> Unit
): @Composable (T, MutableState<DialogDefinition<*>?>) -> Unit = { data, dialog ->
    Scaffold(backgroundColor = theme.background) {
        // it is the Scaffold's content padding. It is passed last here, and BasicDialogContent
        // later applies it to its outermost Box.
        DialogThemeWrapper(theme, dialog, body, data, analytics, onClose, header, it)
    }
}
