/*
 * Places a single legend item's content in the shared component layout; the style defaults to one
 * the definition derives from app styling.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.LegendItemDefinition
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

/**
 * Renders one legend entry (swatch and label) inside the component layout.
 */
@Composable
internal fun LegendItemComponent(
    properties: LegendItemDefinition,
    modifier: Modifier = Modifier,
    style: LegendItemDefinition.Style = properties.provideStyle(appStyling),
) {
    // Forwards the layout's lambda argument to what LegendItemContent(style, properties) returns.
    ComponentLayout(modifier, properties, { LegendItemContent(style, properties)(it) })
}
