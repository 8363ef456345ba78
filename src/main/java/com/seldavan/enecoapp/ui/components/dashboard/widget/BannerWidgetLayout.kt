/*
 * Lays out a dashboard banner as one row: a cropped image, a column with text and a link, and a
 * close button. Sizes and spacing come from the Style given at construction, and the image, text,
 * link and close button come from the definition. The instance is then invoked as a composable
 * with the caller's modifier.
 */
package com.seldavan.enecoapp.ui.components.dashboard.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.BannerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.ui.components.button.IconButtonComponent
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.link.LinkComponent
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent

class BannerWidgetLayout(
    private val style: BannerDefinition.Style,
    private val definition: BannerDefinition<*>,
) {

    @Composable
    operator fun invoke(modifier: Modifier) {
        // Minimum intrinsic height makes the row only as tall as its children need, so the image
        // box below can fill that height instead of stretching the row.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
        ) {
            // The box has the style's fixed image width and takes the full row height set above,
            // so the cropped image matches the text column's height.
            Box(
                modifier = Modifier
                    .width(style.imageWidth.dp)
                    .fillMaxHeight(),
            ) {
                ImageComponent(
                    ImageDefinition(
                        image = definition.image,
                        size = Dimension(-1, -1),
                        contentScale = ImageDefinition.ContentScale.CROP,
                    ),
                )
            }

            // Only the leading inset is a spacer here; the top and bottom insets are padding on
            // the column below.
            SpacingComponent(style.padding.leading)

            // Weight 1 gives the column all the width left after the image, spacer and close
            // button, so long text wraps instead of pushing the button out of the row.
            Column(
                modifier = Modifier
                    .padding(
                        top = style.padding.top.dp,
                        bottom = style.padding.bottom.dp,
                    )
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(style.interItemSpacing.dp),
            ) {
                TextComponent(definition.text, style.textStyle)
                LinkComponent(definition.link, style = style.linkStyle)
            }

            IconButtonComponent(definition.closeButtonProperties, style = style.closeButtonStyle)
        }
    }
}
