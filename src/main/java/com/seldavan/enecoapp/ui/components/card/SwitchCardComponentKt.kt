/*
 * Renders a switch card as SwitchCardContent inside ComponentLayout, drawn with the modifier
 * ComponentLayout passes to its content.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.SwitchCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

/**
 * The style may be null; an explicit null falls back to the definition's style for appStyling, the
 * same value the default argument gives.
 */
@Composable
fun <Event : AbstractEvent> SwitchCardComponent(
    properties: SwitchCardDefinition<Event>,
    modifier: Modifier = Modifier,
    style: SwitchCardDefinition.Style? = properties.provideStyle(appStyling)
) {
    ComponentLayout(
        modifier = modifier,
        properties = properties
    ) { clickable ->
        SwitchCardContent(
            modifier = clickable,
            style = style ?: properties.provideStyle(appStyling),
            definition = properties
        )
    }
}
