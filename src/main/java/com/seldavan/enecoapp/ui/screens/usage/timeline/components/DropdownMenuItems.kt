/*
 * Renders one Material dropdown row per definition item inside a column, each showing the
 * product's localized label and tagged for tests with the product id. A tap goes through
 * onItemSelected, which closes the loop in a fixed order: the caller's onSelect first, then the
 * event with the chosen product, then the item's selection analytics.
 */
package com.seldavan.enecoapp.ui.screens.usage.timeline.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageDropdownMenuDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.EventHandler
import com.seldavan.enecoapp.ui.components.text.BodyMDefaultTextComponent

@Composable
fun <Event : AbstractEvent> ColumnScope.DropdownMenuItems(
    items: List<UsageDropdownMenuDefinition.Item>,
    onSelect: () -> Unit,
    eventHandler: EventHandler<Event>,
    event: Event,
    analytics: AnalyticsHandler,
) {
    items.forEach { item ->
        DropdownMenuItem(
            onClick = remember(onSelect, eventHandler, event, item, analytics) {
                {
                    onItemSelected(
                        onSelect = onSelect,
                        eventHandler = eventHandler,
                        event = event,
                        item = item,
                        analytics = analytics
                    )
                }
            },
            modifier = Modifier.testTag(item.product.id)
        ) {
            BodyMDefaultTextComponent(
                text = item.product.localizedString,
            )
        }
    }
}

private fun <Event : AbstractEvent> onItemSelected(
    onSelect: () -> Unit,
    eventHandler: EventHandler<Event>,
    event: Event,
    item: UsageDropdownMenuDefinition.Item,
    analytics: AnalyticsHandler,
) {
    // Runs before the event and analytics, so the caller's own reaction happens first even if a
    // later handler does more work.
    onSelect()
    eventHandler.handle(event, item.product)
    analytics.handle(item.onSelectAnalytics)
}
