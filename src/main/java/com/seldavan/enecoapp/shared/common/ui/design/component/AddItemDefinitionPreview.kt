/*
 * Supplies preview samples of the add-item component, with and without subtext. They can be built
 * for any event type or for VoidEvent.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class AddItemDefinitionPreview : PreviewProvider<AddItemDefinition<VoidEvent>>() {
    override val previews: List<Preview<AddItemDefinition<VoidEvent>>>
        get() = properties(VoidEvent).map {
            Preview(it.title, it)
        }

    /**
     * Each preview is named after its title, so both samples get the same name.
     */
    fun <Event : AbstractEvent> previews(event: Event?): List<Preview<AddItemDefinition<Event>>> {
        return properties(event).map {
            Preview(it.title, it)
        }
    }

    /**
     * The two entries differ only in their subtext. The null one shows the layout without a
     * subtext line.
     */
    fun <Event : AbstractEvent> properties(event: Event?): List<AddItemDefinition<Event>> {
        return listOf(
            AddItemDefinition(
                title = "Voeg je meterstanden toe",
                subtext = "Laatste standen: 29 oktober 2023",
                event,
            ),
            AddItemDefinition(
                title = "Voeg je meterstanden toe",
                subtext = null,
                event,
            ),
        )
    }
}
