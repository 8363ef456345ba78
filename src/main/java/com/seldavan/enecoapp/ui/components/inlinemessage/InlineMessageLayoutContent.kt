/*
 * Draws the body of an inline message: a bordered, filled box holding one padded row of optional
 * icon, text column and close button. Every element is optional and skipped when its definition
 * field is null, so an empty definition leaves just the styled box and padding.
 */
package com.seldavan.enecoapp.ui.components.inlinemessage

import androidx.compose.foundation.background
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.button.IconButtonComponent
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.link.LinkComponent
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.components.text.MarkdownTextV2Component
import com.seldavan.enecoapp.ui.extensions.toRoundedCornerShape
import com.seldavan.enecoapp.ui.extensions.token.toColor

/**
 * The caller supplies both the shape and the style; the background follows the passed shape, while
 * the border is rebuilt from the style's radius, so the two can differ if they disagree.
 */
@Composable
internal fun InlineMessageLayoutContent(
    style: InlineMessageDefinition.Style,
    shape: Shape,
    definition: InlineMessageDefinition<*>,
    modifier: Modifier,
) {
    // Leading and trailing are mapped to start and end below, so horizontal padding mirrors in
    // right-to-left layouts.
    val padding = style.padding

    // Box aligns its single Row to the top start; the Row then sizes the card.
    Box(
        modifier = modifier
            .border(
                width = style.borderSize.dp,
                color = style.borderColor.toColor(),
                shape = style.radius.toRoundedCornerShape(),
            )
            .background(style.backgroundColor.toColor(), shape),
        contentAlignment = Alignment.TopStart,
    ) {
        // Centring vertically keeps the icon and close button level with the middle of the text
        // column, however many text lines it has.
        Row(
            modifier = Modifier.padding(
                start = padding.leading.dp,
                top = padding.top.dp,
                end = padding.trailing.dp,
                bottom = padding.bottom.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Icon at the start
            definition.icon?.let { icon ->
                ImageComponent(
                    ImageDefinition(
                        image = icon,
                        size = Dimension(style.iconSize),
                        tint = style.iconColor,
                    ),
                    Modifier.padding(end = style.iconTrailingSpacing.dp)
                )
            }

            // Title, message, alternative message and link.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Title and message both take the style's text colour; only their order tells them
                // apart visually.
                definition.title?.let { title ->
                    AttributedTextComponent(
                        title,
                        color = style.textColor.toColor(),
                    )
                }

                // Message follows the title directly, with no spacing between them.
                definition.message?.let { message ->
                    AttributedTextComponent(
                        message,
                        color = style.textColor.toColor(),
                    )
                }
                // The alternative message is rendered as markdown and, unlike title and message,
                // gets no text colour from the style.
                definition.alternativeMessage?.let { alternativeMessage ->
                    MarkdownTextV2Component(alternativeMessage)
                }

                // The X_3 spacer is emitted only together with a link, so the column ends flush
                // when no link is set.
                definition.linkDefinition?.let { linkDefinition ->
                    SpacingComponent(height = appStyling.spacingProvider.spacing(SpacingToken.X_3))
                    // Link appearance comes from the message style, letting each message token
                    // theme its link.
                    LinkComponent(
                        linkDefinition,
                        style = style.linkStyle,
                    )
                }
            }

            // Close button at the end of the row
            definition.closeButtonProperties?.let { closeButtonProperties ->
                IconButtonComponent(
                    definition = closeButtonProperties,
                    style = style.closeButtonStyle
                )
            }
        }
    }
}
