/*
 * Renders a contract period list item: the content built from the style and the definition is
 * drawn inside ComponentLayout.
 */
package com.seldavan.enecoapp.ui.components.list

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ContractPeriodListItemDefinition
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

/**
 * Contract Component.
 *
 * @param properties Contract Component properties.
 * @param style Contract Component styling.
 */
@Composable
fun ContractPeriodListItemComponent(
    properties: ContractPeriodListItemDefinition,
    style: ContractPeriodListItemDefinition.Style = appStyling.componentStyleProvider.contractPeriodListItemStyle
) {
    // Only the properties are passed by name, so the layout uses its own default modifier.
    ComponentLayout(properties = properties) {
        // The content object is built first and then invoked with the value that the layout passes
        // to its lambda.
        ContractPeriodListItemContent(style, properties)(it)
    }
}
