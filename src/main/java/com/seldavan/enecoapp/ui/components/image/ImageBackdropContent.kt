/*
 * Stacks a square image over a coloured band that is anchored to the bottom of a full-width Box,
 * so the image can rise above the band. The band's height follows from the width, and the image's
 * requested size from the width less the style's padding. The Box is as tall as the taller of the
 * two.
 */
package com.seldavan.enecoapp.ui.components.image

import androidx.compose.foundation.background
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageBackdropDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.ui.extensions.token.toColor

@Composable
fun ImageBackdropContent(
    modifier: Modifier,
    definition: ImageBackdropDefinition,
    style: ImageBackdropDefinition.Style,
) {
    // At 280dp wide with 20dp side and 16dp vertical padding, the band is 280 / 1.4 = 200dp tall
    // while the image asks for 240dp plus 32dp of padding, so about 72dp of it sits above the
    // band.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Coloured backdrop behind the lower part of the image
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.4f)
                .background(definition.backdropColor.toColor())
        )
        Box(
            modifier = Modifier.padding(
                horizontal = style.imagePaddingHorizontal.dp,
                vertical = style.imagePaddingVertical.dp,
            )
        ) {
            ImageComponent(
                ImageDefinition(
                    image = definition.image,
                    tint = ColorToken.IMAGE_OVERLAY.sharedColor,
                    contentDescription = "",
                    contentScale = if (definition.imageCenterCrop) {
                        // With imageCenterCrop set, the image fills the square and the overflow is
                        // cut off; otherwise FIT keeps the whole image visible inside it.
                        ImageDefinition.ContentScale.CROP
                    } else {
                        ImageDefinition.ContentScale.FIT
                    },
                ),
                Modifier
                    .aspectRatio(1f)
                    .fillMaxWidth(),
            )
        }
    }
}
