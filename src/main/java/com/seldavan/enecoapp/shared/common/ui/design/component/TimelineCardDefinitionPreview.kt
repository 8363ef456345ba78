/*
 * Provides three sample timeline cards built through the convenience constructor: an unselected
 * card, a selected card, and a selected card with both bar ends rounded. The previews property
 * fixes the event type to VoidEvent, and the generic properties function lets callers pass any
 * event factory. Each sample uses height 100 and a bar colour taken from the red or purple colour
 * family.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.domain.common.formatted
import com.seldavan.enecoapp.shared.common.ui.design.provider.colorFamily
import com.seldavan.enecoapp.shared.common.ui.design.token.TeldaDorColorFamilyToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time

class TimelineCardDefinitionPreview : PreviewProvider<TimelineCardDefinition<VoidEvent>>() {
    /**
     * The custom getter has no backing field, so each read builds new cards and a new list.
     */
    override val previews: List<Preview<TimelineCardDefinition<VoidEvent>>>
        get() = properties {
            // The lambda ignores its Action, so EDIT, DELETE and SELECT all map to the same
            // VoidEvent.
            VoidEvent
        }

    fun <Event : AbstractEvent> properties(
        eventFactory: (TimelineCardDefinition.Action) -> Event
    ): List<Preview<TimelineCardDefinition<Event>>> {
        // Unselected, so this card gets a SELECT click and no buttons. The delete flag keeps its
        // default, but it has no effect here.
        val defaultCard = TimelineCardDefinition<Event>(
            startTime = Time(hour = 20, minute = 0).formatted(),
            presetName = "Comfort",
            presetTemperature = DecimalAmount(value = 215, scale = 1),
            isSelected = false,
            barColor = appStyling.componentColorProvider.teldaDorColorFamilyProvider.colorFamily(TeldaDorColorFamilyToken.RED).presetColor.primaryColor,
            barRoundedTop = true,
            cardHeight = 100,
            eventFactory = eventFactory
        )
        val defaultPreview = Preview(
            name = "Default, Unselected",
            properties = defaultCard
        )

        // Selected with isDeleteButtonVisible left at its default of true, so both the edit and
        // delete buttons appear. Only the bottom bar corners are rounded.
        val selectedCard = TimelineCardDefinition<Event>(
            startTime = Time(hour = 1, minute = 0).formatted(),
            presetName = "Comfort",
            presetTemperature = DecimalAmount(value = 195, scale = 1),
            barColor = appStyling.componentColorProvider.teldaDorColorFamilyProvider.colorFamily(TeldaDorColorFamilyToken.PURPLE).presetColor.primaryColor,
            isSelected = true,
            barRoundedBottom = true,
            cardHeight = 100,
            eventFactory = eventFactory
        )

        val selectedPreview = Preview(
            name = "Selected",
            properties = selectedCard
        )

        // Same as the selected card, except both flags are set, so all four bar corners get the
        // X_2 radius.
        val selectedRoundedCard = TimelineCardDefinition<Event>(
            startTime = Time(hour = 1, minute = 0).formatted(),
            presetName = "Comfort",
            presetTemperature = DecimalAmount(value = 195, scale = 1),
            barColor = appStyling.componentColorProvider.teldaDorColorFamilyProvider.colorFamily(TeldaDorColorFamilyToken.PURPLE).presetColor.primaryColor,
            isSelected = true,
            barRoundedTop = true,
            barRoundedBottom = true,
            cardHeight = 100,
            eventFactory = eventFactory
        )

        val selectedRoundedPreview = Preview(
            name = "Selected with rounded corners",
            properties = selectedRoundedCard
        )
        // The list order sets the order in which the previews appear.
        return listOf(defaultPreview, selectedPreview, selectedRoundedPreview)
    }
}
