/*
 * Supplies tooltip preview samples at three text lengths. The previews property fixes the event
 * type to VoidEvent and calls the generic previews function. That function wraps the short, medium
 * and long factories in named Preview entries.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class TooltipDefinitionPreview : PreviewProvider<TooltipDefinition<VoidEvent>>() {
    override val previews
        get() = previews<VoidEvent>()

    /**
     * The function is generic over the event type, so other event types can reuse the same
     * samples. Each sample keeps the defaults, hidden with no click event.
     */
    fun <Event : AbstractEvent> previews(): List<Preview<TooltipDefinition<Event>>> {
        return listOf(
            Preview(
                name = "Short",
                properties = short(),
            ),
            Preview(
                name = "Medium",
                properties = medium(),
            ),
            Preview(
                name = "Long",
                properties = long(),
            ),
        )
    }

    /**
     * A single short phrase, the smallest sample.
     */
    fun <Event: AbstractEvent> short() = TooltipDefinition<Event>(text = "Small tooltip")

    fun <Event: AbstractEvent> medium() = TooltipDefinition<Event>(
        text = "Het voorspeld gasverbruik wat je per dag ziet, is een voorspelling van hoeveel gas je gaat verbruiken op die dag.",
    )

    /**
     * Starts with the medium sentence and adds three more, so this is the longest of the three
     * samples.
     */
    fun <Event: AbstractEvent> long() = TooltipDefinition<Event>(
        text = "Het voorspeld gasverbruik wat je per dag ziet, is een voorspelling van hoeveel gas je gaat verbruiken op die dag. " +
            "De berekening is op basis van het historisch gasverbruik, historisch weer en voorspeld weer. " +
            "De voorspelde gaskosten zijn op basis van het gastarief van het prijsplafond. " +
            "Deze zijn maximaal € 1,45 per m³ tot een verbruik van 1.200 m³. De bedragen en het gasverbruik zijn afgerond naar hele getallen.",
    )
}
