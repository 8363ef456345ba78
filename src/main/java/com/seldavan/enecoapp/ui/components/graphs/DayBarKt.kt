/*
 * Shows a day bar whose background fades to the selected colour while the definition is selected,
 * and back to transparent otherwise. The animated colour, the style, the definition and a
 * remembered interaction source go to DayBarComposable inside ComponentLayout.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.animation.Animatable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.DayBarDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.extensions.token.toColor

@Composable
fun <Event : AbstractEvent> DayBar(
    properties: DayBarDefinition<Event>,
    modifier: Modifier = Modifier,
    style: DayBarDefinition.Style = properties.provideStyle(appStyling)
) {
    val selectedColor = style.backgroundColor.selected.toColor()
    // The same colour at zero alpha, so the fade changes only opacity and not hue.
    val transparentColor = selectedColor.copy(alpha = 0f)
    // Remembered across recompositions and started transparent, so a bar that is already selected
    // fades in on its first composition.
    val backgroundColor = remember { Animatable(transparentColor) }
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on selected: a change cancels any running fade and animates from the current colour
    // toward the new target. A null selected counts as unselected.
    LaunchedEffect(properties.selected) {
        backgroundColor.animateTo(if (properties.selected == true) selectedColor else transparentColor)
    }
    ComponentLayout(
        modifier = modifier,
        properties = properties
    ) {
        // The animated colour is passed down, so the content recomposes on each frame of the fade.
        DayBarComposable()(
            style = style,
            definition = properties,
            colorProvider = backgroundColor,
            interactionSource = interactionSource
        )(it)
    }
}
