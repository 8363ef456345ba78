package com.seldavan.enecoapp.ui.screens.paymentadvice

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition
import com.seldavan.enecoapp.ui.components.table.UsageTableComponent

/**
 * Adapter that renders a usage table definition with no spacing added after it.
 */
object UsageTableContent {
    @Composable
    operator fun invoke(definition: UsageTableDefinition<*>) {
        UsageTableComponent(
            properties = definition
        )
    }
}
