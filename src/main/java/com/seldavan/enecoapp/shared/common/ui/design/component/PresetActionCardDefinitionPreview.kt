/*
 * Supplies sample data for previewing the preset action card. Its one preview, named Default and
 * built with VoidEvent, shows a titled action card with an edit link and four temperature presets.
 * Each preset's color comes from a graph color token, resolved through the shared appStyling color
 * provider.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

/**
 * Fixing the type parameter to VoidEvent gives the previews list a concrete card type.
 */
class PresetActionCardDefinitionPreview : PreviewProvider<PresetActionCardDefinition<VoidEvent>>() {
    /**
     * As a getter, each access builds a new list and looks up the preset colors again from
     * appStyling.
     */
    override val previews
        get() = listOf(
            Preview("Default", properties(VoidEvent))
        )

    /**
     * Generic over the event, so the same sample card can be built with any AbstractEvent, which
     * is used only as the link's onClick.
     */
    fun <Event: AbstractEvent> properties(event: Event) =
        PresetActionCardDefinition(
            ActionCardDefinition(
                title = "Temperatuurstanden",
                linkDefinition = LinkDefinition(
                    text = "Wijzigen",
                    icon = Images.IC_PENCIL,
                    onClick = event
                )
            ),
            listOf(
                PresetActionCardDefinition.Preset(
                    id = "",
                    color = appStyling.colorProvider.color(ColorToken.GRAPHS_GAS_PRIMARY),
                    title = "Weg",
                    subtitle = "15,0 °C"
                ),
                PresetActionCardDefinition.Preset(
                    id = "",
                    color = appStyling.colorProvider.color(ColorToken.GRAPHS_ELECTRICITY_PRIMARY),
                    title = "Slapen",
                    subtitle = "17,0 °C"
                ),
                PresetActionCardDefinition.Preset(
                    id = "",
                    color = appStyling.colorProvider.color(ColorToken.GRAPHS_SOLAR_PRIMARY),
                    title = "Eco",
                    subtitle = "19,5 °C"
                ),
                PresetActionCardDefinition.Preset(
                    id = "",
                    color = appStyling.colorProvider.color(ColorToken.GRAPHS_HEAT),
                    title = "Comfort",
                    subtitle = "21,5 °C"
                )
            )
        )
}
