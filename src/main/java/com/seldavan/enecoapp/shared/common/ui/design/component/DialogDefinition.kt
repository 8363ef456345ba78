/*
 * Describes a dialog as plain data: body text and a dismiss button are required, while the title,
 * primary button and dismiss event may be null.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

data class DialogDefinition<Event : AbstractEvent> (
    val title: String? = null,
    val body: String,
    val primaryButton: Button<Event>? = null,
    val dismissButton: Button<Event>,
    val onDismiss: Event? = null,
) : ComponentDefinition<ComponentStyle>() {

    data class Button<Event : AbstractEvent>(
        val label: String,
        val action: Event? = null
    )

}
