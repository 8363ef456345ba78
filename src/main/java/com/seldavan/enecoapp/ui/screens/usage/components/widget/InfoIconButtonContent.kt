/*
 * Draws an info icon centred in a square box whose side comes from the styling's dimension
 * provider, and passes the optional click action to clickableWithOptional.
 */
package com.seldavan.enecoapp.ui.screens.usage.components.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DimensionToken
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.extensions.clickableWithOptional
import com.seldavan.enecoapp.ui.extensions.size

@Composable
fun InfoIconButtonContent(
    onClick: (() -> Unit)?,
    modifier: Modifier
) {
    // The square icon size token is resolved through appStyling at draw time, so the box size
    // follows whatever dimension the styling maps to it.
    val dimension = DimensionToken.SQUARE_ICON_M
    Box(
        modifier = modifier
            .size(appStyling.dimensionProvider.dimension(dimension))
            .clickableWithOptional(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The icon is tinted with the primary icon colour. The box carries the size and the click
        // handling, not the image.
        ImageComponent(
            properties = ImageDefinition(
                image = Images.INFO_CIRCLE_24,
                tint = ColorToken.ICON_PRIMARY.sharedColor
            )
        )
    }
}
