/*
 * Creates radio list item definitions for design previews: previews returns selected, unselected
 * and disabled items that share the caller's tap event, and properties is a fixed item typed on
 * VoidEvent.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

internal class RadioListItemDefinitionPreviews {

    /**
     * event may be null; each of the three items receives the same value as its tap event, so the
     * whole set gets one event or none.
     */
    fun <Event : AbstractEvent> previews(event: Event?) = listOf(
        Preview(
            "Radio List Item - Selected",
            RadioListItemDefinition(
                id = "id",
                checked = true,
                label = "Radio List Item - Selected",
                description = "Short description",
                tapEvent = event,
            ),
        ),
        Preview(
            "Radio List Item - Unselected",
            RadioListItemDefinition(
                id = "id",
                checked = false,
                label = "Radio List Item - Unselected",
                description = "Short description",
                tapEvent = event,
            ),
        ),
        Preview(
            "Radio List Item - Disabled",
            RadioListItemDefinition(
                id = "id",
                active = false,
                label = "Radio List Item - Disabled",
                description = "Short description",
                tapEvent = event,
            ),
        ),
    )

    /**
     * Relies on the constructor defaults for checked and active and fixes the tap event to the
     * VoidEvent object.
     */
    val properties: RadioListItemDefinition<VoidEvent> =
        RadioListItemDefinition(
            id = "id",
            label = "Menu List Item - Button",
            description = "Short description",
            tapEvent = VoidEvent,
        )
}
