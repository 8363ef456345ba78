package com.seldavan.enecoapp.ui.screens.dynamicpricing

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage.TeldeLixUsageViewModel
import com.seldavan.enecoapp.ui.components.layout.PaddedLayout

/**
 * Renders the usage error content inside a full-width padded layout.
 *
 * @param usageOverviewOutput The state containing error details to display.
 */
@Composable
fun LazyItemScope.UsageErrorItem(usageOverviewOutput: TeldeLixUsageViewModel.Output.OverviewOutput) {
    // Needs BoxScope for UsageErrorContent, which the PaddedLayout content lambda supplies;
    // callers must pass the Error state only.
    PaddedLayout(Modifier.fillMaxWidth()) {
        UsageErrorContent(usageOverviewOutput)
    }
}
