/*
 * Lazy-list row that passes the overview's dropdown definition unchanged to the shared usage
 * dropdown component.
 */
package com.seldavan.enecoapp.ui.screens.usage.timeline.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.UsageOverviewViewModel

@Composable
fun LazyItemScope.UsageOverviewDropdownItem(overview: UsageOverviewViewModel.Output.Overview) {
    UsageDropdownComponent(
        properties = overview.dropdown,
    )
}
