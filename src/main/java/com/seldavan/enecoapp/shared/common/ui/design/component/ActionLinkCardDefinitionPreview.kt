/*
 * Supplies sample action link cards for previewing the component. The previews property fixes the
 * event type to VoidEvent and delegates to the generic previews function. The single Default
 * sample replaces the chevron with a thumb-down icon and adds a thumb-up leading icon, using the
 * negative and positive action link tints.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DimensionToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

/**
 * Implementation of [PreviewProvider] for [ActionLinkCardDefinition]
 */
class ActionLinkCardDefinitionPreview : PreviewProvider<ActionLinkCardDefinition<out VoidEvent>>() {

    /**
     * Each read calls previews() again, so every access builds a new list.
     */
    override val previews: List<Preview<ActionLinkCardDefinition<VoidEvent>>> get() = previews()

    /**
     * Generic so the samples fit any AbstractEvent type; onClick is null, so the card carries no
     * event.
     */
    fun <Event : AbstractEvent> previews(): List<Preview<ActionLinkCardDefinition<Event>>> =
        listOf(
            Preview(
                name = "Default",
                properties = ActionLinkCardDefinition(
                    leadingImage = ImageDefinition(
                        image = Images.THUMB_UP_24,
                        size = DimensionToken.SQUARE_ICON_M.value,
                        tint = ColorToken.ACTION_LINK_POSITIVE.sharedColor
                    ),
                    trailingImage = ImageDefinition(
                        image = Images.THUMB_DOWN_24,
                        size = DimensionToken.SQUARE_ICON_M.value,
                        tint = ColorToken.ACTION_LINK_NEGATIVE.sharedColor
                    ),
                    title = "Je hebt 1 openstaande rekening",
                    onClick = null
                )
            )
        )
}
