/*
 * Shows a usage card for a UsageCardDefinition typed by its event class inside ComponentLayout,
 * with the style taken from the definition via appStyling unless the caller passes one.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

@Composable
public fun <Event : AbstractEvent> UsageCardComponent(
    properties: UsageCardDefinition<Event>,
    modifier: Modifier = Modifier,
    style: UsageCardDefinition.Style = properties.provideStyle(appStyling),
) {
    ComponentLayout(
        modifier = modifier,
        properties = properties,
    ) {
        // UsageCardWrapper(properties, style) returns a value that is called with it, the argument
        // of ComponentLayout's content lambda.
        UsageCardWrapper(properties, style)(it)
    }
}
