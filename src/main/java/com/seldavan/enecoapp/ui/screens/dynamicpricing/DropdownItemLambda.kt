/*
 * Shows the usage dropdown of the captured overview output as a single lazy list item.
 */
package com.seldavan.enecoapp.ui.screens.dynamicpricing

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.TeldeLixOverviewViewModel
import com.seldavan.enecoapp.ui.screens.usage.timeline.components.UsageDropdownComponent

/**
 * Lazy list item showing the overview's usage dropdown.
 */
internal class DropdownItemLambda(
    private val overviewOutput: TeldeLixOverviewViewModel.Output.OverviewOutput,
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The dropdown is read from the captured output on each composition, so the item shows
        // whatever output this instance was built with.
        val dropdown = this.overviewOutput.dropdown
        UsageDropdownComponent(dropdown)
    }
}
