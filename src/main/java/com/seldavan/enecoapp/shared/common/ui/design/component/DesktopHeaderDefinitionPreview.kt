/*
 * Supplies sample desktop header definitions for previews. The previews list pairs the name
 * "Default" with the result of properties() and the name "Loading" with the result of loading().
 * Both factory functions are generic over the event type. That lets
 * DesktopHeaderDefinition.Loading call properties() for its own content while the preview list
 * uses VoidEvent.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class DesktopHeaderDefinitionPreview : PreviewProvider<DesktopHeaderDefinition<VoidEvent>>() {
    /**
     * The getter has no backing field, so each access builds a new list and new definitions.
     */
    override val previews: List<Preview<DesktopHeaderDefinition<VoidEvent>>>
        get() = listOf(
            Preview(
                "Default",
                properties(),
            ),
            Preview(
                "Loading",
                loading(),
            ),
        )

    fun <Event : AbstractEvent> loading(): DesktopHeaderDefinition.Loading<Event> =
        DesktopHeaderDefinition.Loading()

    /**
     * The body text contains a newline, which gives the sample two paragraphs. The indicator
     * icon's false and null arguments are passed by position, so reordering
     * IndicatorIconDefinition's parameters would change their meaning here.
     */
    fun <Event : AbstractEvent> properties(): DesktopHeaderDefinition.Default<Event> =
        DesktopHeaderDefinition.Default(
            "Bedankt voor je bestelling",
            "En welkom bij Voltaro, leuk dat je voor ons kiest! Je kunt hier je bestelling bekijken en je bestelling volgen.\nJe hebt vanaf 15 januari nog 14 dagen bedenktijd. Na die tijd kun je hier nog meer dingen zien tekstje hier.",
            buttonProperties = ButtonDefinition(text = "Volg je bestelling"),
            indicatorIconDefinition = IndicatorIconDefinition(
                ImageDefinition(
                    image = Images.ENVELOPE,
                    tint = ColorToken.ICON_PRIMARY.sharedColor,
                ),
                false,
                IndicatorIconDefinition.Position.TOP_START,
                null,
            ),
        )
}
