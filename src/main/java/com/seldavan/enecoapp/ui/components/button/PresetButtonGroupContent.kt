/*
 * Holds the group's style and, when invoked with the view model's output, hands both to
 * InnerPresetButtonGroupComponent to draw the group.
 */
package com.seldavan.enecoapp.ui.components.button

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.PresetButtonGroupDefinition

class PresetButtonGroupContent(
    private val style: PresetButtonGroupDefinition.Style
) {

    @Composable
    operator fun invoke(output: PresetButtonGroupDefinition.ViewModel.Output) {
        InnerPresetButtonGroupComponent(
            output,
            style
        )
    }
}
