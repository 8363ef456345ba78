/*
 * Lays out a banner card body as one horizontal row: a fixed-width image box when the definition
 * has an image, then a weighted column holding title, text and link. The definition supplies only
 * content, while every width, padding and spacing comes from the style as a plain number converted
 * to dp. BannerCardWrapper builds this inside CardLayout and gives the card an intrinsic maximum
 * height, which is what lets the image box stretch to the text column's height.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.BannerCardDefinition
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.link.LinkComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent

/**
 * Content composable for BannerCard.
 * Renders an optional image next to a title, text and link.
 */
class BannerCardContent(
    val definition: BannerCardDefinition<*>,
    val style: BannerCardDefinition.Style
) {
    /**
     * The box scope parameter is not used. The content lays out its own row, so the card's
     * column only holds this one child.
     */
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        // The image box is measured first at its fixed width, and the weight(1f) column takes the
        // rest. With an imageWidth of 100 on a 360 dp card, the column gets 260 dp before padding;
        // with no image it gets the full width.
        Row {
            // Image (if present)
            definition.image?.let { imageDefinition ->
                Box(
                    modifier = Modifier
                        .width(style.imageWidth.dp)
                        .fillMaxHeight()
                ) {
                    ImageComponent(imageDefinition, Modifier.fillMaxSize())
                }
            }

            // Content section with padding
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = style.contentPadding.leading.dp,
                        top = style.contentPadding.top.dp,
                        end = style.contentPadding.trailing.dp,
                        bottom = style.contentPadding.bottom.dp
                    )
            ) {
                // Title
                TextComponent(
                    definition.title,
                    style.titleStyle,
                    Modifier.padding(bottom = style.titleSpacingBottom.dp)
                )

                // Text
                TextComponent(
                    definition.text,
                    style.textStyle,
                    Modifier.padding(bottom = style.textSpacingBottom.dp)
                )

                // Link
                LinkComponent(definition.link, style = style.linkStyle)
            }
        }
    }
}
