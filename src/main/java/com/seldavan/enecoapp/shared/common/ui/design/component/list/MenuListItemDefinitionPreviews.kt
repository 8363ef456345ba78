/*
 * Holds sample menu list items typed on VoidEvent for design previews: a button item and a switch
 * item built in full, plus two variants copied from the button item.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.ui.design.component.TextDefinition
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

internal class MenuListItemDefinitionPreviews {

    val properties: MenuListItemDefinition<VoidEvent> =
        MenuListItemDefinition(
            id = "id",
            icon = Images.COPY_24,
            title = "Menu List Item - Button",
            body = "Short description",
            status = MenuListItemDefinition.Status.Warning(text = "Warning"),
            type = MenuListItemDefinition.Type.Button(),
        )

    /**
     * The switch starts in the on state and uses the VoidEvent object as its change event.
     */
    val switchProperties = MenuListItemDefinition<VoidEvent>(
        id = "switch-id",
        icon = Images.COPY_24,
        title = "Menu List Item - Switch",
        body = "Short description",
        status = MenuListItemDefinition.Status.Warning(text = "Warning"),
        type = MenuListItemDefinition.Type.Switch(
            isOn = true,
            onSwitchChanged = VoidEvent,
        ),
    )

    /**
     * Property initializers run top to bottom, so this must stay below properties, which it
     * copies; only the body changes, to a TextDefinition with its own text id.
     */
    val multiline = properties.copy(body = TextDefinition(text = "A body description that should cover multiple lines", textId = "body"))

    /**
     * Same copy rule as above, with the status removed; declared var, so it can be reassigned.
     */
    var noStatus = properties.copy(status = null)
}
