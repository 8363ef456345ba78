/*
 * Returns a composable that takes container data and a mutable dialog slot. Events sent through
 * the local event handler inside it go to the given view model's emitEvent. Any pending dialog
 * definition is shown, and the wrapped content is drawn with the container data.
 */
package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.ui.components.dialog.BasicDialogComponent

/**
 * Builds a wrapper around [DialogContent] that scopes the events sent from inside
 * the dialog to the given [dispatcher].
 *
 */
fun <Event : AbstractEvent> EventDialogContent(
    dispatcher: AbstractViewModel<*, Event, *>,
    content: @Composable (dialogData: Any?) -> Unit
): @Composable (Any?, androidx.compose.runtime.MutableState<DialogDefinition<*>?>) -> Unit = { container, dialog ->
    CompositionLocalProvider(localEventHandler<Event>() provides EventHandler { event, data ->
        dispatcher.emitEvent(event, data)
    }) {
        // Dismissing sets the slot back to null, so the dialog leaves on the next recomposition.
        // While the slot is null, nothing is drawn here.
        dialog.value?.let { BasicDialogComponent(it) { dialog.value = null } }
        // The content gets the container value unchanged as its dialogData.
        content(container)
    }
}
