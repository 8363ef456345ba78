/*
 * Renders a hero block: a coloured panel holding a title and body, followed by a square image
 * partly backed by the same colour. The hero definition supplies the colour, the texts and the
 * image, and the style supplies the padding. The same padding is applied around the texts and
 * around the image, so their edges line up. The caller's modifier is chained after the background,
 * so any padding it adds is filled with the panel colour. The image is cropped to a square and
 * dimmed by an overlay colour token that is drawn after the image itself.
 */
package com.seldavan.enecoapp.ui.components.content

import com.seldavan.enecoapp.ui.extensions.token.dp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.HeroContentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import androidx.compose.ui.draw.drawWithContent
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.ui.components.card.paddingModifier
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor

@Composable
fun HeroContentSection(
    modifier: Modifier,
    heroDefinition: HeroContentDefinition,
    heroStyle: HeroContentDefinition.Style,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        // background comes before the caller's modifier in the chain, so the colour also fills any
        // padding or size that modifier adds.
        Box(
            modifier = Modifier
                .background(heroDefinition.backgroundColor.toColor(), RectangleShape)
                .then(modifier),
            contentAlignment = Alignment.TopStart,
        ) {
            // paddingModifier is given bottom, leading, top and trailing in that order; the image
            // box below uses the same four values.
            Column(
                modifier =
                    Modifier
                        .paddingModifier(heroStyle.padding.bottom, heroStyle.padding.leading, heroStyle.padding.top, heroStyle.padding.trailing),
                horizontalAlignment = Alignment.Start,
            ) {
                AttributedTextComponent(
                    heroDefinition.title,
                    Modifier
                        .fillMaxWidth(),
                )
                // SpacingToken.X_6 sets a fixed gap between the title and the body.
                Spacer(modifier = Modifier.height(SpacingToken.X_6.dp))
                AttributedTextComponent(
                    heroDefinition.body,
                    Modifier
                        .fillMaxWidth(),
                )
            }
        }

        // Box stacks the colour strip and the image from the top, so the image's upper part lies
        // over the strip and continues the panel colour behind it. The strip's 2.5 ratio makes its
        // height width divided by 2.5; for example, a width of 400 gives a strip 160 tall.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopCenter,
        ) {
            // Background-colored strip behind the upper part of the image
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(2.5f)
                        .background(
                            heroDefinition.backgroundColor.toColor(),
                            RectangleShape,
                        ),
            )

            // This box has the same padding as the text column, so the image's sides line up with
            // the texts above.
            Box(
                modifier =
                    Modifier
                        .paddingModifier(heroStyle.padding.bottom, heroStyle.padding.leading, heroStyle.padding.top, heroStyle.padding.trailing),
                contentAlignment = Alignment.TopStart,
            ) {
                // The overlay colour is resolved once during composition and captured by the draw
                // lambda below.
                val overlayColor = ColorToken.IMAGE_OVERLAY.toColor()
                // aspectRatio(1f) makes the image square, and CROP trims whatever doesn't fit that
                // square.
                ImageComponent(
                    ImageDefinition(
                        image = heroDefinition.image,
                        contentDescription = "",
                        contentScale = ImageDefinition.ContentScale.CROP,
                    ),
                    Modifier
                        .aspectRatio(1f)
                        .fillMaxWidth()
                        // The overlay colour is drawn over the image.
                        .drawWithContent {
                            // The content is drawn first and the rectangle second, so the overlay
                            // covers the whole image area instead of sitting beneath it.
                            drawContent()
                            drawRect(overlayColor)
                        },
                )
            }
        }
    }
}
