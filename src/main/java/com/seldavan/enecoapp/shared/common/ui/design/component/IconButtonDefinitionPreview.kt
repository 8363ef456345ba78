/*
 * Previews an icon button with a pencil icon, the text "Edit" and the default icon button style,
 * once as built and once in the disabled state.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.token.IconButtonToken
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class IconButtonDefinitionPreview : PreviewProvider<IconButtonDefinition<out VoidEvent>>() {

    val properties: IconButtonDefinition<VoidEvent> = IconButtonDefinition(
        icon = Images.OLD_PENCIL_24,
        text = "Edit",
        style = IconButtonToken.DEFAULT.style
    )

    /**
     * Built by copying properties and changing only state, so the two previews differ in nothing
     * else; properties is declared above, so it is already set when this copy is made.
     */
    val propertiesDisabled: IconButtonDefinition<VoidEvent> = properties.copy(state = ComponentState.DISABLED)

    override val previews: List<Preview<IconButtonDefinition<VoidEvent>>>
        get() = listOf(
            Preview(
                name = "Default",
                properties = properties
            ),
            Preview(
                name = "Disabled",
                properties = propertiesDisabled
            ),
        )
}
