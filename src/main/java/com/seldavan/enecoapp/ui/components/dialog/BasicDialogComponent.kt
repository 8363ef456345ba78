/*
 * Shows a dialog from a DialogDefinition. BasicDialogComponent reads the event handler from the
 * composition, lets ComponentLayout supply the modifier, and draws a DialogContent inside it.
 * dismissDialog is the shared close path used by the dialog's dismiss request and by both of its
 * buttons.
 */
package com.seldavan.enecoapp.ui.components.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.layout.EventHandler
import com.seldavan.enecoapp.ui.components.layout.localEventHandler
import com.seldavan.enecoapp.ui.extensions.handle

/**
 * Method to show the dialogs
 * @param properties dialog properties
 * @param onDismiss invoked when closing the dialog
 */
@Composable
fun <Event : AbstractEvent> BasicDialogComponent(
    properties: DialogDefinition<Event>,
    onDismiss: () -> Unit = { },
) {
    // The handler comes from a composition local provided higher in the tree, not from a
    // parameter.
    val eventHandler = localEventHandler<Event>().current

    ComponentLayout(
        modifier = Modifier,
        properties = properties
    ) { modifier ->
        DialogContent(
            definition = properties,
            handler = eventHandler,
            onDismiss = onDismiss
        ).render(modifier = modifier)
    }
}

internal fun <Event : AbstractEvent> dismissDialog(
    definition: DialogDefinition<Event>,
    handler: EventHandler<Event>,
    onDismiss: () -> Unit
) {
    // The definition's own dismiss event is handled first, and only when it is present; the
    // caller's onDismiss runs afterwards either way.
    definition.onDismiss?.let { it.handle(handler) }
    onDismiss()
}
