/*
 * Renders an overview's disclaimer as a lazy-list item by passing it straight to
 * UsageDisclaimerComponent, with no padding or null handling of its own.
 */
package com.seldavan.enecoapp.ui.screens.usage.timeline.components

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.UsageOverviewViewModel

internal class UsageDisclaimerItem(
    private val overview: UsageOverviewViewModel.Output.Overview,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        UsageDisclaimerComponent(disclaimer = overview.disclaimer)
    }
}
