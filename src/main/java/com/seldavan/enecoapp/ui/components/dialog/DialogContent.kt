/*
 * Builds a Material AlertDialog from a DialogDefinition, filling in its title and body text. The
 * definition, event handler and dismiss callback are passed on to the confirm and dismiss button
 * components. As a result, both the outside-tap dismiss request and both buttons close the dialog
 * through dismissDialog.
 */
package com.seldavan.enecoapp.ui.components.dialog

import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.ui.components.text.BodyMDefaultTextComponent
import com.seldavan.enecoapp.ui.components.text.HeadingXSTextComponent
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.EventHandler

internal class DialogContent<Event : AbstractEvent>(
    private val definition: DialogDefinition<Event>,
    private val handler: EventHandler<Event>,
    private val onDismiss: () -> Unit
) {
    @Composable
    fun render(modifier: Modifier) {
        val title = definition.title
        // A null title is passed on as a null slot rather than an empty composable, so the dialog
        // gets no title area; the body is always shown.
        AlertDialog(
            modifier = modifier,
            title = title?.let { { HeadingXSTextComponent(it) } },
            text = { BodyMDefaultTextComponent(definition.body) },
            onDismissRequest = remember(definition, handler, onDismiss) {
                {
                    // Wrapped in remember keyed on these three values, so the same dismiss lambda
                    // is kept across recompositions until one of them changes.
                    dismissDialog(definition, handler, onDismiss)
                }
            },
            confirmButton = {
                PrimaryButtonComponent(
                    definition = definition,
                    handler = handler,
                    onDismiss = onDismiss
                ).render()
            },
            dismissButton = {
                DismissButtonComponent(
                    definition = definition,
                    handler = handler,
                    onDismiss = onDismiss
                ).render()
            },
        )
    }
}
