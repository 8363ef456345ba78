/*
 * Renders one menu list item inside ComponentLayout. Unless the caller passes a style, it is
 * resolved from the definition's own style token.
 */
package com.seldavan.enecoapp.ui.components.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.list.MenuListItemDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

@Composable
fun <Event : AbstractEvent> MenuListItemComponent(
    properties: MenuListItemDefinition<Event>,
    modifier: Modifier = Modifier,
    style: MenuListItemDefinition.Style = appStyling.menuListItemStyleProvider.style(properties.styleToken),
) {
    ComponentLayout(
        modifier = modifier,
        properties = properties,
    ) {
        // This calls the separate overload that takes a style and a definition, then invokes its
        // result with the value ComponentLayout supplies.
        MenuListItemComponent(style, properties)(it)
    }
}
