/*
 * Draws one overview section item as a full-width card styled by the item's card properties. The
 * item's own content is laid out in a column inside that card.
 */
package com.seldavan.enecoapp.ui.screens.usage.timeline.components

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.UsageOverviewViewModel
import com.seldavan.enecoapp.ui.components.layout.CardLayout

@Composable
fun UsageCardComponent(item: UsageOverviewViewModel.Output.Overview.Section.Item) {
    CardLayout(
        modifier = Modifier.fillMaxWidth(1f),
        definition = item.cardProperties,
    ) {
        // TimelineItemCardLayout(item) returns a function that is invoked with the Column's scope
        // as its receiver.
        Column { TimelineItemCardLayout(item)(this) }
    }
}
