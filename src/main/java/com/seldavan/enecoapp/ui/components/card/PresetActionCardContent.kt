package com.seldavan.enecoapp.ui.components.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.PresetActionCardDefinition

/**
 * Action card whose body is the preset-specific content. The card frame comes from
 * `actionCardDefinition`.
 */
class PresetActionCardContent(
    val definition: PresetActionCardDefinition<*>,
    val style: PresetActionCardDefinition.Style
) {
    @Composable
    fun render(
        modifier: Modifier
    ) {
        ActionCardComponent(
            definition = definition.actionCardDefinition,
            modifier = modifier,
            style = style.actionCardStyle
        ) {
            // The presets are laid out under the action card, titled and subtitled in the card style.
            PresetsLayout(definition, style.presetTitleTextStyle, style.presetSubtitleTextStyle)
        }
    }
}
