/*
 * Wraps BasicDialogContent in SeldavanTheme so the supplied colors reach every part of the dialog.
 * The wrapper takes padding as its last parameter but forwards it second.
 */
package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition
import com.seldavan.enecoapp.ui.components.SeldavanTheme

/**
 * Expression body: whatever SeldavanTheme returns is returned here, with the given colors applied to
 * everything BasicDialogContent draws.
 */
@Composable
internal fun <T> DialogThemeWrapper(
    theme: Colors,
    dialog: MutableState<DialogDefinition<*>?>,
    body: @Composable (T) -> Unit,
    data: T,
    analytics: ButtonDefinition.Analytics?,
    onClose: () -> Unit,
    header: @Composable (T) -> Unit,
    padding: PaddingValues
) =
    SeldavanTheme(theme) {
        // The arguments are positional, so their order matters. body and header have the same
        // type, @Composable (T) -> Unit. If they were swapped, the code would still compile, but
        // the header would render in the body's place and the body in the header's.
        BasicDialogContent(
            dialog,
            padding,
            body,
            data,
            analytics,
            onClose,
            header
        )
    }
