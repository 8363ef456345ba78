package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class TabSwitchDefinitionPreviews {
    /**
     * The first tab starts selected. Both tabs send VoidEvent, so selecting one in the preview
     * triggers nothing.
     */
    val tabSwitchDefinition: TabSwitchDefinition<VoidEvent> = TabSwitchDefinition<VoidEvent>(
        tabs = listOf(
            TabSwitchDefinition.Tab(
                id = "1",
                label = "Jan - Mrt",
                selected = true,
                onSelect = VoidEvent
            ),
            TabSwitchDefinition.Tab(id = "2", label = "Mrt - Dec", selected = false, onSelect = VoidEvent),
        ),
    )

    val previews: List<Preview<TabSwitchDefinition<VoidEvent>>> = listOf(
        Preview("Default", tabSwitchDefinition),
    )
}
