package com.seldavan.enecoapp.ui.screens.paymentadvice

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.table.UsageTableContent as TableContent

/**
 * Adapter that renders a usage table definition with no spacing added after it, with the table's
 * title bar and info icon (drawn by the table content).
 */
object UsageTableContent {
    @Composable
    operator fun invoke(definition: UsageTableDefinition<*>) {
        ComponentLayout(properties = definition) { TableContent(appStyling.componentStyleProvider.usageTableStyle, definition)(it) }
    }
}
