/*
 * Lazy list item that passes the usage text block and a drawing lambda to LoadableContent.
 */
package com.seldavan.enecoapp.ui.screens.dynamicpricing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage.TeldeLixUsageViewModel
import com.seldavan.enecoapp.ui.components.loader.LoadableContent
import com.seldavan.enecoapp.ui.components.content.TextBlockComponent

/**
 * Renders the text block of the usage overview through [LoadableContent].
 */
@Composable
fun LazyItemScope.UsageLoadableItem(usageOverviewOutput: TeldeLixUsageViewModel.Output.OverviewOutput) {
    // The lambda draws the value that LoadableContent hands back, not
    // usageOverviewOutput.textBlock directly. What appears therefore depends on how
    // LoadableContent unwraps it.
    LoadableContent(usageOverviewOutput.textBlock) { textBlock ->
        TextBlockComponent(textBlock)
    }
}
