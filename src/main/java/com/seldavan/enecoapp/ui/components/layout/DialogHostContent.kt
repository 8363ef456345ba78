/*
 * Renders a scaffold's body from a shared dialog state and caller content. When the state holds a
 * definition, BasicDialogComponent shows it, and its dismiss callback sets the state back to null,
 * which removes the dialog on the next recomposition.
 */
package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition
import com.seldavan.enecoapp.ui.components.dialog.BasicDialogComponent

// Lambda wrapper for dialog rendering
class DialogHostContent<T>(
    private val dialogState: MutableState<DialogDefinition<*>?>,
    private val content: @Composable (T) -> Unit,
    private val contentArg: T,
) {
    @Composable
    operator fun invoke(scaffoldPadding: PaddingValues) {
        // Show custom dialog if present
        dialogState.value?.let { dialog ->
            BasicDialogComponent(dialog) { dialogState.value = null }
        }
        // The content is always drawn, dialog or not, inside a Box padded by the scaffold's inner
        // padding so it stays clear of the bars.
        Box(modifier = Modifier.padding(scaffoldPadding)) {
            content(contentArg)
        }
    }
}
