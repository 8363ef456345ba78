/*
 * Renders a whole usage overview as one lazy list in a fixed order. The dropdown and carousel
 * always come first. Header, meter disruption, top menu item and service message rows appear only
 * when their fields are non-null. One row per section follows, then the load-more and disclaimer
 * rows always close the list.
 */
package com.seldavan.enecoapp.ui.screens.usage.timeline.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.UsageOverviewViewModel.Output.Overview

@Composable
fun UsageOverviewComponent(overview: Overview) {
    LazyColumn {
        item {
            UsageOverviewDropdownItem(overview)
        }
        item {
            UsageOverviewCarouselItem(overview)
        }

        overview.header?.let {
            item {
                UsageOverviewHeaderItem(it)
            }
        }

        overview.meterDisruptionViewModel?.let {
            item {
                UsageOverviewMeterDisruptionItem(
                    overview = overview,
                    meterDisruptionViewModel = it,
                )
            }
        }

        overview.topSectionMenuItem?.let {
            item {
                UsageOverviewMenuListItem(it)
            }
        }

        overview.serviceMessageTarget?.let {
            item {
                // ServiceMessageItem returns a lambda, which is invoked here with the lazy item
                // scope as its receiver.
                ServiceMessageItem(it)(this)
            }
        }

        // With no key given, section rows are identified by their position in the list.
        items(overview.sections) { section ->
            UsageTimelineComponent(section)
        }

        item {
            LoadMoreButtonItem(overview)(this)
        }

        item {
            UsageDisclaimerItem(overview)(this)
        }
    }
}
