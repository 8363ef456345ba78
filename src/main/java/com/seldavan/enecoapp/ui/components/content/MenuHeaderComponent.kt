package com.seldavan.enecoapp.ui.components.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.MenuHeaderDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

/**
 * Renders the [MenuHeaderDefinition] inside a component layout, taking the style
 * from the app styling when none is given. [contentModifier] is applied to the
 * header content.
 */
@Composable
internal fun <Event : AbstractEvent> MenuHeaderComponent(
    properties: MenuHeaderDefinition<Event>,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    style: MenuHeaderDefinition.Style = properties.provideStyle(appStyling),
) {
    // The outer modifier goes to the layout and contentModifier to the inner content, so sizing
    // the frame and sizing the header stay separate.
    ComponentLayout(modifier = modifier, properties = properties) {
        // The style is resolved once here and handed down, so the content never reads the app
        // styling itself.
        MenuHeaderContent(
            style = style,
            contentModifier = contentModifier,
            properties = properties,
        )
    }
}
