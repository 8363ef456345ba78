/*
 * Draws an action card: ComponentLayout takes the caller's modifier and the definition, and
 * ActionCardLayout draws the card inside it.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ActionCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

@Composable
fun <Event : AbstractEvent> ActionCardComponent(
    definition: ActionCardDefinition<Event>,
    modifier: Modifier = Modifier,
    style: ActionCardDefinition.Style = definition.provideStyle(appStyle = appStyling),
    content: @Composable () -> Unit = { },
) {
    ComponentLayout(modifier = modifier, properties = definition) {
        // Uses the modifier ComponentLayout hands to its lambda, not the caller's. The style
        // defaults to one built from the definition and appStyling, and the content slot defaults
        // to empty.
        ActionCardLayout(modifier = it, style = style, definition = definition, content = content)
    }
}
