/*
 * Holds the data for a card that pairs an ActionCardDefinition with a list of colored presets,
 * each showing a title and subtitle; Style joins the action card style with the text styles for
 * those two lines.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

data class PresetActionCardDefinition<out Event : AbstractEvent> (
    val actionCardDefinition: ActionCardDefinition<Event>,
    val presets: List<Preset>,
) : ComponentDefinition<PresetActionCardDefinition.Style>() {
    /**
     * The style is read from the app styling passed in rather than stored in the definition.
     */
    override fun provideStyle(appStyle: Styling) = appStyle.componentStyleProvider.presetActionCardStyle

    data class Preset(
        val id: String,
        val color: SharedColor,
        val title: String,
        val subtitle: String
    )

    data class Style (
        val actionCardStyle: ActionCardDefinition.Style,
        val presetTitleTextStyle: Text.Style,
        val presetSubtitleTextStyle: Text.Style
    ) : ComponentStyle
}
