package com.seldavan.enecoapp.ui.components.list

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ContactListItemDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

/**
 * Contact list item component.
 *
 * @param properties the definition of the contact list item component.
 * @param style the style of the contact list item component.
 */
@Composable
public fun <Event : AbstractEvent> ContactListItemComponent(
    properties: ContactListItemDefinition<Event>,
    style: ContactListItemDefinition.Style = appStyling.componentStyleProvider.contactListItemStyle,
) {
    // No modifier is taken here, so the layout always uses its default modifier.
    ComponentLayout(properties = properties) {
        // The style comes first in this call, unlike the checkbox content, where properties come
        // first.
        ContactListItemContent(style, properties).renderContent(it)
    }
}
