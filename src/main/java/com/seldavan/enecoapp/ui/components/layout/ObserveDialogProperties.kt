/*
 * Copies the view model's dialogProperties stream into a Compose MutableState, so composables
 * reading dialogState recompose when the dialog definition changes.
 */
package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.runtime.MutableState
import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel

/**
 * Each emission overwrites the previous value, and the call suspends while collection runs.
 */
suspend fun <Event : AbstractEvent> AbstractViewModel<*, Event, *>.observeDialogProperties(dialogState: MutableState<DialogDefinition<Event>?>) =
    dialogProperties.collect { dialogState.value = it }
