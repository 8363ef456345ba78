/*
 * Renders a preset button: ButtonComponent draws the frame from the definition and style, and its
 * content slot is filled by PresetButtonContent with the preset's name and subtitle.
 */
package com.seldavan.enecoapp.ui.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PresetButtonDefinition

class ButtonContent(
    private val definition: ButtonDefinition<*>,
    private val style: ButtonDefinition.Style,
    private val presetDefinition: PresetButtonDefinition<*>
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        ButtonComponent(
            definition = definition,
            modifier = modifier,
            style = style
        ) {
            // The slot's receiver is handed on as the RowScope that PresetButtonContent takes.
            PresetButtonContent(
                presetDefinition
            ).invoke(this)
        }
    }
}
