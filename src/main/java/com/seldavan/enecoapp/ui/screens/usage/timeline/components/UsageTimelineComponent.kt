/*
 * Wraps one overview section in PaddedLayout by invoking the lambda that UsageSectionItem returns
 * with the layout's scope.
 */
package com.seldavan.enecoapp.ui.screens.usage.timeline.components

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.UsageOverviewViewModel.Output.Overview
import com.seldavan.enecoapp.ui.components.layout.PaddedLayout

@Composable
fun UsageTimelineComponent(section: Overview.Section) {
    PaddedLayout {
        UsageSectionItem(
            section = section,
        )(this)
    }
}
