/*
 * Draws a tag as one horizontal row: an optional icon, then text, both in the definition's
 * foreground colour over its background colour. The style supplies the shape, padding, gap and
 * icon size. The definition supplies the colours, the image and the text.
 */
package com.seldavan.enecoapp.ui.components.tag

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TagDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.loader.loadable
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.toRoundedCornerShape
import com.seldavan.enecoapp.ui.extensions.token.toColor

internal class TagContent(
    private val style: TagDefinition.Style,
    private val definition: TagDefinition,
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        val padding = style.padding
        // The clip comes first, so both the loadable effect and the background stay inside the
        // rounded shape. Padding comes last, so it insets only the icon and text, not the coloured
        // area. leading and trailing map to start and end, which flip in right-to-left layouts.
        // Each value is a plain number read as dp.
        Row(
            modifier = modifier.then(
                Modifier
                    .clip(style.borderRadius.toRoundedCornerShape())
                    .loadable()
                    .background(definition.backgroundColor.toColor())
                    .padding(
                        start = padding.leading.dp,
                        top = padding.top.dp,
                        end = padding.trailing.dp,
                        bottom = padding.bottom.dp,
                    ),
            ),
            horizontalArrangement = Arrangement.spacedBy(style.spacing.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With no image, only the text is left, and spacedBy adds no gap because it only
            // spaces between children.
            definition.image?.let {
                ImageComponent(
                    ImageDefinition(
                        image = it,
                        tint = definition.foregroundColor,
                        size = style.imageSize,
                    ),
                )
            }

            // The text colour comes from the definition, not the style, so the icon tint and the
            // text always match.
            TextComponent(
                definition.text,
                Text.Style(
                    font = style.textStyle,
                    color = definition.foregroundColor,
                ),
            )
        }
    }
}
