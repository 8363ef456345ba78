/*
 * Draws a logo as an image inside the shared component layout, with the image properties taken
 * from the style that is resolved from the app styling unless the caller supplies one.
 */
package com.seldavan.enecoapp.ui.components.logo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.LogoDefinition
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

@Composable
fun LogoComponent(
    definition: LogoDefinition,
    modifier: Modifier = Modifier,
    style: LogoDefinition.Style = definition.provideStyle(appStyling),
) {
    ComponentLayout(modifier, definition) {
        // A style passed by the caller changes the image properties, and the layout's lambda
        // argument is handed straight on to the image.
        ImageComponent(
            definition.getImageProperties(style),
            it,
        )
    }
}
