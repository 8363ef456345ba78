/*
 * Builds checkbox list item samples for any event type. Both are enabled and share the id "id";
 * they differ only in the checked flag and the label.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

object Preview {
    fun <Event: AbstractEvent> checked() = CheckboxListItemDefinition<Event>(
        id = "id",
        checked = true,
        enabled = true,
        label = "Checked"
    )

    fun <Event: AbstractEvent> unchecked() = CheckboxListItemDefinition<Event>(
        id = "id",
        checked = false,
        enabled = true,
        label = "Unchecked"
    )
}
