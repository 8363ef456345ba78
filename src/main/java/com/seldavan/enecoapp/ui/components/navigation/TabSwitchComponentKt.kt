/*
 * Shows a tab switch whose selection lives in a remembered state seeded from the definition, and
 * hands that state with the current analytics handler to TabSwitchContainer inside a
 * ComponentLayout.
 */
package com.seldavan.enecoapp.ui.components.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.TabSwitchDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.LocalAnalytics
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

@Composable
fun <Event : AbstractEvent> TabSwitchComponent(
    tabSwitchDefinition: TabSwitchDefinition<Event>,
    modifier: Modifier = Modifier,
    style: TabSwitchDefinition.Style = tabSwitchDefinition
        .provideStyle(appStyling),
) {
    val inspector = LocalAnalytics.current

    // Holds the id of the first tab marked selected, or null when none is; with no remember keys,
    // a new definition does not reset it.
    val selectedId =
        remember { mutableStateOf(tabSwitchDefinition.tabs.firstOrNull { it.isSelected }?.id) }

    ComponentLayout(
        modifier = modifier,
        properties = tabSwitchDefinition,
    ) {
        TabSwitchContainer(
            style = style,
            selectedState = selectedId,
            modifier = modifier,
            definition = tabSwitchDefinition,
            handler = inspector,
        )(it)
    }
}
