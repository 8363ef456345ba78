/*
 * Shows the error component for the usage overview inside a BoxScope, which UsageErrorItem's
 * padded layout supplies.
 */
package com.seldavan.enecoapp.ui.screens.dynamicpricing

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage.TeldeLixUsageViewModel
import com.seldavan.enecoapp.ui.components.error.ErrorComponent

@Composable
fun BoxScope.UsageErrorContent(usageOverviewOutput: TeldeLixUsageViewModel.Output.OverviewOutput) {
    // The cast expects the Error state, and any other overview output fails here.
    ErrorComponent(
        properties = (usageOverviewOutput as TeldeLixUsageViewModel.Output.Error).errorProperties
    )
}
