/*
 * Draws a slider by passing the given SliderDefinition, whatever its type argument, straight to
 * SliderComponent as its definition, adding no state or styling.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.SliderDefinition
import com.seldavan.enecoapp.ui.components.slider.SliderComponent

object SliderComponentContentDuplicate {

    @Composable
    operator fun invoke(properties: SliderDefinition<*>) {
        SliderComponent(
            definition = properties
        )
    }
}
