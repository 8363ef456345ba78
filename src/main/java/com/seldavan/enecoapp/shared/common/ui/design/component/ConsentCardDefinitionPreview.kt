/*
 * Gives one "Default" preview of a consent card, built through the string constructor with Dutch
 * sample text, a brand-tinted icon and a close button.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

/**
 * The provider is fixed to VoidEvent, so the previews need no real event handling.
 */
class ConsentCardDefinitionPreview : PreviewProvider<ConsentCardDefinition<VoidEvent>>() {

    /**
     * Calls the generic previews(), and Event is inferred as VoidEvent from the declared return
     * type.
     */
    override val previews: List<Preview<ConsentCardDefinition<VoidEvent>>>
        get() = previews()

    /**
     * Generic in Event so the same sample card can be built for other event types. No onClick is
     * passed to the button.
     */
    fun <Event : AbstractEvent> previews() = listOf(
        Preview(
            "Default",
            ConsentCardDefinition<Event>(
                icon = ImageDefinition(
                    Images.NOTIFICATION_24,
                    tint = ColorToken.ICON_BRAND.sharedColor
                ),
                title = "Toestemming verbruik",
                message = "Je hebt nog geen toestemming gegevens om al jouw verbruiksgegevens in te zien. " +
                    "Om je verbruik te kunnen tonen, hebben we daarom eerst je toestemming nodig. ",
                button = ButtonDefinition(text = "Geef toestemming"),
                closeButton = IconButtonDefinition(Images.CLOSE)
            )
        )
    )
}
