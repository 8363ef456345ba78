/*
 * Supplies a single preview named default: an action card with a title and a link that carries a
 * pencil icon, typed with VoidEvent.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

@Suppress("unused")
class ActionCardDefinitionPreview : PreviewProvider<ActionCardDefinition<VoidEvent>>() {

    /**
     * This is a getter, so every read builds a new list.
     */
    override val previews: List<Preview<ActionCardDefinition<VoidEvent>>>
        get() = listOf(
            Preview(
                "default",
                ActionCardDefinition(
                    "Temperatuurstanden",
                    LinkDefinition(
                        text = "Wijzigen",
                        icon = Images.IC_PENCIL
                    )
                )
            )
        )
}
