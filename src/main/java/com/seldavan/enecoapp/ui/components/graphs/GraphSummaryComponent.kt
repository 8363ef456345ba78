/*
 * Shows a graph summary inside the shared component layout, using the definition's style from app
 * styling unless a style is passed in. It keeps a width state, which it hands with the current
 * density to GraphSummaryContent, and the result renders with the layout's slot argument.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.GraphSummaryDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

@Composable
fun <Event : AbstractEvent> GraphSummaryComponent(
    properties: GraphSummaryDefinition<Event>,
    modifier: Modifier = Modifier,
    style: GraphSummaryDefinition.Style = properties.provideStyle(appStyling),
) {
    val density = LocalDensity.current
    // Keyed on properties.id, so the stored width resets to zero when a different summary is shown
    // and otherwise survives recomposition.
    val targetWidth = remember(properties.id) { mutableStateOf(0) }

    ComponentLayout(
        modifier = modifier,
        properties = properties,
    ) {
        GraphSummaryContent(density, targetWidth, style, properties).render(it)
    }
}
