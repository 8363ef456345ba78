package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel

/**
 * Builds a wrapper around [DialogContent] that scopes the events sent from inside
 * the dialog to the given [dispatcher].
 *
 */
fun EventDialogContent(
    dispatcher: AbstractViewModel<*, *, *>,
    content: @Composable (dialogData: Any?) -> Unit
): @Composable (Any?, androidx.compose.runtime.MutableState<*>) -> Unit = { container, dialog ->
    CompositionLocalProvider(localEventHandler<AbstractEvent>() provides EventHandler { event, data ->
        dispatcher.emitEvent(event, data)
    }) {
        // Container data from the caller reaches content as dialogData through DialogContent.
        DialogContent(dialog, content, container)
    }
}
