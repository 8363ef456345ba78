/*
 * Puts the backdrop content inside the shared component layout. The style defaults to what the
 * definition itself picks from the app styling.
 */
package com.seldavan.enecoapp.ui.components.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageBackdropDefinition
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

@Composable
fun ImageBackdropComponent(
    properties: ImageBackdropDefinition,
    modifier: Modifier = Modifier,
    style: ImageBackdropDefinition.Style =
        properties.provideStyle(appStyling),
) {
    ComponentLayout(
        modifier,
        properties
    ) {
        // The modifier that ComponentLayout supplies is passed to the content as `it`.
        ImageBackdropContent(it, properties, style)
    }
}
