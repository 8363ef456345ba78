package com.seldavan.enecoapp.ui.components.list

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.list.CostBreakdownListItemDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

/**
 * Cost Breakdown List Item Component.
 *
 * @param properties Cost Breakdown List Item Component properties.
 * @param style Cost Breakdown List Item Component styling.
 */
@Composable
public fun <Event : AbstractEvent> CostBreakdownListItemComponent(
    properties: CostBreakdownListItemDefinition<Event>,
    style: CostBreakdownListItemDefinition.Style = appStyling.componentStyleProvider.costBreakdownListItemStyle
) {
    // The layout wraps the content with the item's definition; no modifier is taken.
    ComponentLayout(properties = properties) {
        // The style defaults to the app-wide cost breakdown list item style.
        CostBreakdownListItemContent(style, properties)(it)
    }
}
