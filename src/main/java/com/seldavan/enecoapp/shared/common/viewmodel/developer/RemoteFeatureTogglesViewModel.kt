/*
 * Declares the contract for a screen whose output pairs a text input with a list, both emitting
 * this model's events, plus a style that holds the input's padding.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.developer

import com.seldavan.enecoapp.shared.common.ui.design.component.TextInput
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel

abstract class RemoteFeatureTogglesViewModel : AbstractViewModel<RemoteFeatureTogglesViewModel.Output, RemoteFeatureTogglesViewModel.Event, RemoteFeatureTogglesViewModel.Action>() {

    data class Output(
        val input: TextInput<Event>,
        val items: ListDefinition<Event>
    )

    data class Style(val inputPadding: Padding)
    abstract val style: Style
    sealed class Event : AbstractEvent() {
        /**
         * Sent by the text input on each change; it carries no text itself, because the typed text
         * arrives as the event's input.
         */
        data object SetFilter : Event()
    }

    sealed class Action
}
