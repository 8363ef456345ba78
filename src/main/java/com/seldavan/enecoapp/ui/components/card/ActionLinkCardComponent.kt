/*
 * Draws an action link card by nesting ActionLinkCardLayout in ComponentLayout. The `out Event`
 * bound accepts a definition typed with any subtype of Event.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ActionLinkCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

@Composable
fun <Event : AbstractEvent> ActionLinkCardComponent(
    definition: ActionLinkCardDefinition<out Event>,
    modifier: Modifier = Modifier,
    style: ActionLinkCardDefinition.Style = definition.provideStyle(appStyle = appStyling),
) {
    ComponentLayout(modifier = modifier, properties = definition) {
        // The inner layout gets ComponentLayout's lambda modifier, while the caller's modifier
        // stays on the outer layout.
        ActionLinkCardLayout(modifier = it, style = style, definition = definition)
    }
}
