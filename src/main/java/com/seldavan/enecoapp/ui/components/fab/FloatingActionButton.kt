/*
 * Builds floating action buttons for Compose screens around a shared FloatingActionButtonManager,
 * exposed through a composition local and kept across recompositions by
 * rememberFloatingActionButtonManager. toFab turns a chat button definition into a manager Button
 * whose content renders ChatButtonComponent inside FloatingActionButtonLayout for the given
 * actionAware, and FloatingActionButton invokes whatever Button content it is given.
 */
package com.seldavan.enecoapp.ui.components.fab

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import com.seldavan.enecoapp.shared.common.ui.design.component.ChatButtonDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.ActionAware
import com.seldavan.enecoapp.ui.components.button.ChatButtonComponent
import com.seldavan.enecoapp.ui.components.layout.ActionAwareEventHandler

/**
 * Reading this local without a provider above it throws, so a manager must be provided before any
 * consumer reads it.
 */
val LocalFloatingActionButtonManager: ProvidableCompositionLocal<FloatingActionButtonManager> =
    compositionLocalOf { error("FloatingActionButtonManager not set") }

@Composable
fun <Event : AbstractEvent> FloatingActionButtonLayout(
    actionAware: ActionAware<Event>,
    content: @Composable () -> Unit,
) {
    ActionAwareEventHandler(actionAware) {
        content()
    }
}

/**
 * Draws the button the manager currently holds; the empty Button draws nothing.
 */
@Composable
fun FloatingActionButton(button: FloatingActionButtonManager.Button) {
    button.content()
}

/**
 * There are no keys, so the same manager survives recomposition, and a new one is created only
 * when this call re-enters composition.
 */
@Composable
fun rememberFloatingActionButtonManager(): FloatingActionButtonManager = remember { FloatingActionButtonManager() }

fun <Event : AbstractEvent> ChatButtonDefinition<Event>.toFab(
    actionAware: ActionAware<Event>,
): FloatingActionButtonManager.Button =
    FloatingActionButtonManager.Button(
        content = {
            FloatingActionButtonLayout(actionAware) {
                // this@toFab is the receiver definition, not the lambda scope, so the chat button
                // gets the same properties that toFab was called on.
                ChatButtonComponent(properties = this@toFab)
            }
        },
    )
