/*
 * Supplies named preview samples of ButtonDefinition: icon only, text only, icon with text,
 * loading and disabled. All samples use VoidEvent as their event type.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

internal class ButtonDefinitionPreview : PreviewProvider<ButtonDefinition<out VoidEvent>>() {
    /**
     * Because this is a getter, each read builds a new list. The last sample has an empty name and
     * shows icon and text in the default state.
     */
    override val previews: List<Preview<ButtonDefinition<VoidEvent>>>
        get() = listOf(
            Preview("Default", ButtonDefinition(icon = Images.MAINTENANCE_ICON)),
            Preview("Text", ButtonDefinition(text = "Text")),
            Preview("Icon & Text", ButtonDefinition(icon = Images.MAINTENANCE_ICON, text = "Icon & Text")),
            Preview("Loading", ButtonDefinition(text = "Loading", state = ComponentState.LOADING)),
            Preview("Disabled", ButtonDefinition(text = "Disabled", icon = Images.MAINTENANCE_ICON, state = ComponentState.DISABLED)),
            Preview(
                "",
                ButtonDefinition(text = "Not clickable", icon = Images.MAINTENANCE_ICON)
            ),
        )
}
