/*
 * Provides a product dropdown for usage screens in two pieces. UsageDropdownComponent holds the
 * open or closed state and passes it, together with the analytics handler and the menu definition,
 * to UsageDropdownLayout inside ComponentLayout. UsageDropdownMenu draws the popup itself. It
 * reads the event handler and the analytics handler from composition locals and hands them to
 * DropdownMenuItems, along with the items, the selection event and the dismiss callback.
 */
package com.seldavan.enecoapp.ui.screens.usage.timeline.components

import androidx.compose.material.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageDropdownMenuDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.LocalAnalytics
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.layout.localEventHandler

@Composable
fun <Event : AbstractEvent> UsageDropdownComponent(properties: UsageDropdownMenuDefinition<Event>) {
    // Remembered so the open state survives recomposition, it starts closed, and
    // UsageDropdownLayout receives the mutable holder itself.
    val expanded = remember { mutableStateOf(false) }
    val analyticsHandler = LocalAnalytics.current
    ComponentLayout(properties = properties) {
        UsageDropdownLayout(it, analyticsHandler, properties, expanded)
    }
}

@Composable
fun <Event : AbstractEvent> UsageDropdownMenu(
    selectableProducts: List<UsageDropdownMenuDefinition.Item>,
    onSelectProduct: Event,
    expanded: Boolean,
    onDismiss: () -> Unit
) {
    val eventHandler = localEventHandler<Event>().current
    val analyticsHandler = LocalAnalytics.current
    // popup with the selectable products, shown while expanded
    DropdownMenu(expanded = expanded, onDismissRequest = onDismiss) {
        DropdownMenuItems(selectableProducts, onDismiss, eventHandler, onSelectProduct, analyticsHandler)
    }
}
