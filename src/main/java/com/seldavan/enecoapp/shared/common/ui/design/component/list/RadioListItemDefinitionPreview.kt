/*
 * Supplies sample radio list items for preview display, one each for the selected, unselected and
 * disabled states. All samples share the same id and body text and take their click event from the
 * caller. The previews property fixes that event to VoidEvent, while the generic function lets
 * callers with other event types reuse the same samples.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class RadioListItemDefinitionPreview : PreviewProvider<RadioListItemDefinition<VoidEvent>>() {

    /**
     * Single sample that keeps the defaults, so it is enabled and unselected; it is separate from
     * the list that previews returns.
     */
    val properties = RadioListItemDefinition<VoidEvent>(
        id = "id",
        title = "Menu List Item - Button",
        body = "Short description",
        onClick = VoidEvent
    )

    /**
     * A getter rather than a stored value, so each access builds a fresh list through the generic
     * function.
     */
    override val previews: List<Preview<RadioListItemDefinition<VoidEvent>>>
        get() = previews(VoidEvent)

    /**
     * A null event gives items with no click event; all three items use id "id", so anything keyed
     * by id sees them as duplicates.
     */
    fun <Event : AbstractEvent> previews(event: Event?): List<Preview<RadioListItemDefinition<Event>>> {
        // Returned in the order selected, unselected, disabled; the disabled item sets only
        // enabled to false and stays unselected by default.
        return listOf(
            Preview(
                "Radio List Item - Selected",
                RadioListItemDefinition(
                    id = "id",
                    selected = true,
                    title = "Radio List Item - Selected",
                    body = "Short description",
                    onClick = event
                )
            ),
            Preview(
                "Radio List Item - Unselected",
                RadioListItemDefinition(
                    id = "id",
                    title = "Radio List Item - Unselected",
                    body = "Short description",
                    onClick = event
                )
            ),
            Preview(
                "Radio List Item - Disabled",
                RadioListItemDefinition(
                    id = "id",
                    enabled = false,
                    title = "Radio List Item - Disabled",
                    body = "Short description",
                    onClick = event
                )
            )
        )
    }

}
