/*
 * Draws a bottom drawer inside a Material Surface tinted with the style's background color token;
 * the body comes from BottomDrawerContent, whose returned function is applied to the caller's
 * modifier.
 */
package com.seldavan.enecoapp.ui.components.navigation

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.extensions.token.toColor

@Composable
fun <Event : AbstractEvent> BottomDrawerComponent(
    properties: BottomDrawerDefinition<Event>,
    modifier: Modifier = Modifier,
    style: BottomDrawerDefinition.Style = properties.provideStyle(
        appStyling,
    ),
) {
    Surface(
        color = style.backgroundColor.toColor(),
        elevation = if (properties.isElevated)
            style.elevationStyle.elevation.toFloat().dp
        else 0.dp,
        content = {
            BottomDrawerContent(
                definition = properties,
                style = style,
            )(modifier)
        },
    )
}
