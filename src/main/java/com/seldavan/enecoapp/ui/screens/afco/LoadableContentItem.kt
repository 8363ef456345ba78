/*
 * Wraps a loadable usage table for a lazy list item. LoadableContent receives the loadable and a
 * lambda that renders the loaded definition through AfcoUsageTableItem.
 */
package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.ui.components.loader.LoadableContent

class LoadableContentItem(
    private val loadable: Loadable<out UsageTableDefinition<*>, *>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Loaded tables are shown in the AFCO table style
        LoadableContent(loadable) { properties -> AfcoUsageTableItem(properties) }
    }
}
