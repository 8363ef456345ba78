/*
 * Supplies one named sample, "Default", of a two-tab switch whose tabs both carry VoidEvent as
 * their event, for the preview system to render.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class TabSwitchDefinitionPreview : PreviewProvider<TabSwitchDefinition<VoidEvent>>() {

    /**
     * Built once per provider instance, so every call to the previews getter wraps this same
     * object; only the first tab passes true.
     */
    val tabSwitchDefinition: TabSwitchDefinition<VoidEvent> = TabSwitchDefinition(
        listOf(
            TabSwitchDefinition.Tab(
                "1",
                "Jan - Mrt",
                true,
                VoidEvent
            ),
            TabSwitchDefinition.Tab(
                "2",
                "Mrt - Dec",
                false,
                VoidEvent
            ),
        ),
    )

    override val previews get() = listOf(
        Preview(
            name = "Default",
            properties = tabSwitchDefinition,
        )
    )
}
