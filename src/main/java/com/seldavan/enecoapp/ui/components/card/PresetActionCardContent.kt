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
            // The whole definition and style go to the body, not only the action-card parts.
            PresetActionCardBodyContent(
                definition = definition,
                style = style
            ).apply { render() }
        }
    }
}
