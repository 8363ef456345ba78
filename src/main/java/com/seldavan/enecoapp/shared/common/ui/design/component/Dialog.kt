/*
 * Describes a dialog with optional title, required body, optional primary and required dismiss
 * buttons, and an optional dismiss event; each button pairs a label with an optional event.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

object Dialog {
    data class Properties<Event: AbstractEvent>(
        val title: String? = null,
        val body: String,
        val primaryButton: Button<Event>? = null,
        val dismissButton: Button<Event>,
        val onDismiss: Event? = null,
    )

    data class Button<Event: AbstractEvent>(
        val label: String,
        val action: Event? = null,
    )
}
