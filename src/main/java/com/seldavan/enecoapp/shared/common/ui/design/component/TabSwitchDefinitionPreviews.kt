/*
 * Provides one sample tab switch with two tabs for previews, with the first tab selected.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class TabSwitchDefinitionPreviews {
    /**
     * Both tabs carry the same VoidEvent object as their selection event, so the tabs differ only
     * in id, text and selection.
     */
    val tabSwitchDefinition: TabSwitchDefinition<VoidEvent> = TabSwitchDefinition<VoidEvent>(
        tabs = listOf(
            TabSwitchDefinition.Tab(
                id = "1",
                text = "Jan - Mrt",
                isSelected = true,
                onTabSelected = VoidEvent
            ),
            TabSwitchDefinition.Tab(id = "2", text = "Mrt - Dec", isSelected = false, onTabSelected = VoidEvent),
        ),
    )

    /**
     * Holds a single entry, named Default.
     */
    val previews: List<Preview<TabSwitchDefinition<VoidEvent>>> = listOf(
        Preview("Default", tabSwitchDefinition),
    )
}
