/*
 * Renders an image definition through ImageComponent inside a Box that spans the full width.
 */
package com.seldavan.enecoapp.ui.screens.paymentadvice

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.ui.components.image.ImageComponent

object ImageContent {
    @Composable
    operator fun invoke(definition: ImageDefinition) {
        // The Box takes the parent's full width. With Box's default top-start alignment, the image
        // sits at the start of that space unless ImageComponent fills it itself.
        Box(modifier = Modifier.fillMaxWidth()) {
            ImageComponent(
                properties = definition
            )
        }
    }
}
