/*
 * Renders a usage table definition in the AFCO table style taken from the app styling. The
 * operator invoke on an object lets callers write AfcoUsageTableItem(properties) like a composable
 * function.
 */
package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition
import com.seldavan.enecoapp.ui.components.table.UsageTableComponent

object AfcoUsageTableItem {
    @Composable
    operator fun invoke(properties: UsageTableDefinition<*>) {
        UsageTableComponent(
            properties = properties,
            style = appStyling.componentStyleProvider.afcoTableStyle,
        )
    }
}
