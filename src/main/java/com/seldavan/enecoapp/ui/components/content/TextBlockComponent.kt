/*
 * Shows a text block as a column with an optional heading over a body, using the app's text block
 * style for the medium heading font unless the caller passes another.
 */
package com.seldavan.enecoapp.ui.components.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.TextBlockDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.ui.components.text.MarkdownTextComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent

/**
 * Renders the [TextBlockDefinition]: the optional title and the body in a column
 * spaced by the style's spacing.
 *
 * Supports [TextBlockDefinition.Body.Plain] (rendered with [TextComponent]) and
 * [TextBlockDefinition.Body.Markdown] (rendered with [MarkdownTextComponent]).
 */
@Composable
internal fun TextBlockComponent(
    properties: TextBlockDefinition,
    style: TextBlockDefinition.Style = appStyling
        .componentStyleProvider.textBlockStyleProvider
        .textBlockStyle(FontToken.HEADING_M),
) {
    // spacedBy puts style.spacing dp only between children that are actually emitted, so a spacing
    // of 8 gives one 8 dp gap when both title and body show, and no gap when only the body shows.
    Column(verticalArrangement = Arrangement.spacedBy(style.spacing.dp)) {
        // The title is drawn only when the definition has a title and the style has a title style;
        // if either is null, nothing is emitted here.
        properties.title?.let { title ->
            style.titleStyle?.let { titleStyle ->
                TextComponent(text = title, style = titleStyle)
            }
        }
        // Markdown bodies get only their text, so style.bodyStyle applies to plain bodies alone.
        when (val body = properties.body) {
            is TextBlockDefinition.Body.Plain ->
                TextComponent(text = body.text, style = style.bodyStyle)
            is TextBlockDefinition.Body.Markdown ->
                MarkdownTextComponent(body.text)
        }
    }
}
