/*
 * Describes an action card that lists presets beneath a card definition with a link. Style pairs
 * the card's own style with text styles for each preset's title and subtitle. Properties pairs the
 * card definition with the list of presets. Preview builds sample Properties whose link fires the
 * event passed to it, and it takes each preset's colour from the app's colour provider.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

public object PresetActionCard {

    public data class Style(
        val actionCardStyle: ActionCardDefinition.Style,
        val presetTitleTextStyle: Text.Style,
        val presetSubtitleTextStyle: Text.Style
    )

    public data class Properties<Event: AbstractEvent>(
        val actionCardDefinition: ActionCardDefinition<Event>,
        val presets: List<Preset>
    ) {

        /**
         * A preset pairs an id with a colour and two lines of text. The id is a plain String, so
         * nothing here keeps it unique.
         */
        public data class Preset(
            val id: String,
            val color: SharedColor,
            val title: String,
            val subtitle: String,
        )
    }

    public object Preview {
        /**
         * Each call reads colours from appStyling, so its colour provider must be ready before the
         * preview is built. The card link's onClick is the passed event itself.
         */
        public fun <Event: AbstractEvent> properties(
            event: Event
        ): Properties<Event> = Properties(
            actionCardDefinition = ActionCardDefinition(
                title = "Temperatuurstanden",
                linkDefinition = LinkDefinition(
                    text = "Wijzigen",
                    icon = Images.IC_PENCIL,
                    onClick = event
                )
            ),
            presets = listOf(
                Properties.Preset(
                    id = "",
                    color = appStyling.colorProvider.color(ColorToken.GRAPHS_GAS_PRIMARY),
                    title = "Weg",
                    subtitle = "15,0 °C",
                ),
                Properties.Preset(
                    id = "",
                    color = appStyling.colorProvider.color(ColorToken.GRAPHS_ELECTRICITY_PRIMARY),
                    title = "Slapen",
                    subtitle = "17,0 °C",
                ),
                Properties.Preset(
                    id = "",
                    color = appStyling.colorProvider.color(ColorToken.GRAPHS_SOLAR_PRIMARY),
                    title = "Eco",
                    subtitle = "19,5 °C",
                ),
                Properties.Preset(
                    id = "",
                    color = appStyling.colorProvider.color(ColorToken.GRAPHS_HEAT),
                    title = "Comfort",
                    subtitle = "21,5 °C",
                )
            )
        )
    }
}
