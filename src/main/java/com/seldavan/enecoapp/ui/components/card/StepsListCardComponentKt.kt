/*
 * Renders a step list card by placing StepListCardLayout inside ComponentLayout, with a style that
 * defaults to the definition's style for appStyling.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.StepListCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

@Composable
fun <Event : AbstractEvent> StepsListCardComponent(
    properties: StepListCardDefinition<Event>,
    modifier: Modifier = Modifier,
    style: StepListCardDefinition.Style = properties.provideStyle(appStyling)
) {
    // The caller's modifier goes to ComponentLayout, and StepListCardLayout receives the modifier
    // ComponentLayout passes to its content.
    ComponentLayout(
        modifier = modifier,
        properties = properties
    ) { clickable ->
        StepListCardLayout(
            modifier = clickable,
            style = style,
            definition = properties
        )
    }
}
