/*
 * Renders a price selector graph in the shared component layout and draws its body with
 * GraphPriceSelectorContent. The style comes from the app styling unless the caller passes one.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.runtime.Composable

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.GraphPriceSelectorDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

@Composable
fun <Event : AbstractEvent> GraphPriceSelectorComponent(
    properties: GraphPriceSelectorDefinition<out Event>,
    style: GraphPriceSelectorDefinition.Style = properties.provideStyle(appStyling),
) {
    // ComponentLayout supplies the modifier, passed as it to the content's Content call.
    ComponentLayout(
        properties = properties,
        content = { GraphPriceSelectorContent(properties, style).Content(it) }
    )
}
