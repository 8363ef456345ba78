/*
 * Supplies four named sample menu list items for previews. There is a button item with a warning
 * status and a switch item that is switched on. The other two are copies of the button sample: one
 * with a multiline body and one with no status. The previews getter wraps each sample in a
 * labelled Preview, in that order.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider
import com.seldavan.enecoapp.shared.common.ui.design.component.TextDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class MenuListItemDefinitionPreview : PreviewProvider<MenuListItemDefinition<VoidEvent>>() {
    val properties : MenuListItemDefinition<VoidEvent> =
        MenuListItemDefinition(
            id = "id",
            icon = Images.COPY_24,
            title = "Menu List Item - Button",
            body = "Short description",
            status = MenuListItemDefinition.Status.Warning("Warning"),
            type = MenuListItemDefinition.Type.Button()
        )
    val switchProperties : MenuListItemDefinition<VoidEvent> = MenuListItemDefinition(
        id = "switch-id",
        icon = Images.COPY_24,
        title = "Menu List Item - Switch",
        body = "Short description",
        status = MenuListItemDefinition.Status.Warning("Warning"),
        type = MenuListItemDefinition.Type.Switch(isOn = true, onSwitchChanged = VoidEvent)
    )
    /**
     * Copied from properties, so it keeps that item's id, icon, title, status and button type and
     * replaces only the body.
     */
    val multiline : MenuListItemDefinition<VoidEvent> = properties.copy(
        body = TextDefinition("A body description that should cover multiple lines", textId = "body")
    )
    /**
     * Same as properties with status set to null, giving the item with no status.
     */
    var noStatus : MenuListItemDefinition<VoidEvent> = properties.copy(status = null)

    /**
     * Custom getter, so the list is built again on each read from the current property values.
     */
    override val previews: List<Preview<MenuListItemDefinition<VoidEvent>>> get() =
        listOf(
            Preview("Default", properties),
            Preview("Switch", switchProperties),
            Preview("Multiline", multiline),
            Preview("No Status", noStatus)
        )
}
