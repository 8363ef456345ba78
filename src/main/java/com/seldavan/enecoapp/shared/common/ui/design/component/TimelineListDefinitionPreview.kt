/*
 * Supplies sample data and ready-built timelines for previews. items builds thirteen entries two
 * hours apart. Each entry gets a randomly picked color token, whose name becomes the preset name
 * and whose color family supplies the bar color, so successive calls differ. properties forwards
 * to TimelineListDefinition.properties, using those items by default.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.TimelineListDefinition.Action
import com.seldavan.enecoapp.shared.common.ui.design.component.TimelineListDefinition.Item
import com.seldavan.enecoapp.shared.common.ui.design.token.TeldaDorModeColorToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time
import kotlin.random.Random

internal class TimelineListDefinitionPreview {

    /**
     * Indexes 0 to 12 give start times from Time(0, 0) to Time(24, 0) in two-hour steps.
     */
    fun items(): List<Item> = (0..12).map { index ->
        val teldaDorModeColorToken = TeldaDorModeColorToken.entries[
            Random.nextInt(TeldaDorModeColorToken.entries.size)
        ]
        Item(
            id = index,
            startTime = Time(index * 2, 0),
            presetName = "$teldaDorModeColorToken",
            presetTemperature = DecimalAmount(215L, 1),
            barColor = appStyling.componentColorProvider.teldaDorColorFamilyProvider.color(
                teldaDorModeColorToken
            ).presetColor.primaryColor
        )
    }

    fun <Event : AbstractEvent> properties(
        items: List<Item> = items(),
        selectedIndex: Int = 0,
        eventFactory: (Action) -> Event,
    ): TimelineListDefinition<Event> = TimelineListDefinition.properties(
        items, selectedIndex, eventFactory
    )


    /**
     * Selects the first item and maps every action to VoidEvent, so interactions in the preview
     * produce no distinct events.
     */
    fun propertiesDefault(): TimelineListDefinition<VoidEvent> = properties(
        eventFactory = { VoidEvent }
    )
}
