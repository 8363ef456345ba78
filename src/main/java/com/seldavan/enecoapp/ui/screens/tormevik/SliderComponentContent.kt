/*
 * Renders a SliderDefinition of any type argument by handing it unchanged to SliderComponent, so
 * all layout and behavior come from that component.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.SliderDefinition
import com.seldavan.enecoapp.ui.components.slider.SliderComponent

object SliderComponentContent {

    @Composable
    operator fun invoke(properties: SliderDefinition<*>) {
        SliderComponent(
            definition = properties
        )
    }
}
