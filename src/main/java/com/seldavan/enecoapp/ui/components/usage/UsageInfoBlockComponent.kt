/*
 * Renders a usage info block inside the shared ComponentLayout, which supplies the modifier that
 * is handed on to the card.
 */
package com.seldavan.enecoapp.ui.components.usage

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.UsageInfoBlockDefinition
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

@Composable
fun UsageInfoBlockComponent(
    properties: UsageInfoBlockDefinition,
    style: UsageInfoBlockDefinition.Style? = null
) {
    // An explicitly passed style takes precedence; otherwise the definition provides one from
    // appStyling.
    val resolvedStyle = style ?: properties.provideStyle(appStyling)
    ComponentLayout(
        properties = properties
    ) { modifier ->
        UsageInfoBlockCard(
            style = resolvedStyle,
            definition = properties,
            modifier = modifier
        )
    }
}
