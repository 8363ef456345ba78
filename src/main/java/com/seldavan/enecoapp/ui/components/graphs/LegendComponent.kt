/*
 * Wraps legend content in the shared component layout, with a style taken from the definition and
 * app styling unless one is passed.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.LegendDefinition
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

/**
 * Renders a row of legend entries inside the component layout.
 */
@Composable
internal fun LegendComponent(
    properties: LegendDefinition,
    modifier: Modifier = Modifier,
    style: LegendDefinition.Style = properties.provideStyle(appStyling),
) {
    // Forwards the layout's lambda argument to what LegendContent(style, properties) returns.
    ComponentLayout(modifier, properties, { LegendContent(style, properties)(it) })
}
