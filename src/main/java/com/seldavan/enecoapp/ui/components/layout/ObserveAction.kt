/*
 * Passes each action the view model emits to onAction, suspending for as long as collection runs.
 */
package com.seldavan.enecoapp.ui.components.layout

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel

suspend fun <Action> AbstractViewModel<*, *, Action>.observeAction(
    onAction: (Action) -> Unit
) = action.collect { onAction(it) }
