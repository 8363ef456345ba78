/*
 * Puts the usage overview's dropdown into a lazy list item, passing its properties straight to
 * UsageDropdownComponent with no padding or state added here.
 */
package com.seldavan.enecoapp.ui.screens.dynamicpricing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage.TeldeLixUsageViewModel
import com.seldavan.enecoapp.ui.screens.usage.timeline.components.UsageDropdownComponent

@Composable
fun LazyItemScope.UsageDropdownItem(usageOverviewOutput: TeldeLixUsageViewModel.Output.OverviewOutput) {
    UsageDropdownComponent(properties = usageOverviewOutput.dropdown)
}
