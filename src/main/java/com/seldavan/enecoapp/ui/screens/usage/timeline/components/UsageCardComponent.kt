package com.seldavan.enecoapp.ui.screens.usage.timeline.components

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.UsageOverviewViewModel
import com.seldavan.enecoapp.ui.components.layout.CardLayout

/**
 * Renders one overview section item as a full-width card built from the item's card properties.
 */
@Composable
fun UsageCardComponent(item: UsageOverviewViewModel.Output.Overview.Section.Item) {
    CardLayout(
        modifier = androidx.compose.foundation.layout.c_2.d(1f, l0.n_2.a),
        properties = item.cardProperties,
    ) {
        TimelineItemCardLayout(item)
    }
}
