/*
 * Wraps an info list item in ComponentLayout and passes the caller's modifier through; unless a
 * style is given, the definition supplies its own from appStyling.
 */
package com.seldavan.enecoapp.ui.components.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.InfoListItemDefinition
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

@Composable
fun InfoListItemComponent(
    definition: InfoListItemDefinition,
    modifier: Modifier = Modifier,
    style: InfoListItemDefinition.Style = definition.provideStyle(appStyling),
) = ComponentLayout(modifier = modifier, properties = definition) {
    // InfoListItemComposable builds the content from style and definition and is then called with
    // ComponentLayout's lambda value.
    InfoListItemComposable(style, definition)(it)
}
