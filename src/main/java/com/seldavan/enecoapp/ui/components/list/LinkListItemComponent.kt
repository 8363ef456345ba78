/*
 * Renders a link list item as a column holding either the loaded content or a shimmer placeholder,
 * chosen by the definition's subtype. Both variants read one shared style, so the placeholder
 * takes its title, link and body fonts and its vertical spacing from the same tokens the loaded
 * text uses.
 */
package com.seldavan.enecoapp.ui.components.list

import com.seldavan.enecoapp.ui.extensions.token.dp

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.list.LinkListItemDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.link.LinkComponent
import com.seldavan.enecoapp.ui.components.shimmer.TextShimmerComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent

@Composable
fun <Event : AbstractEvent> LinkListItemComponent(
    properties: LinkListItemDefinition<out Event>,
    modifier: Modifier = Modifier,
    style: LinkListItemDefinition.Style = appStyling.componentStyleProvider.linkListItemStyle,
) = Column(modifier = modifier) {
    // Any subtype other than Default or Loading falls through to the empty branch and leaves the
    // Column empty.
    when (properties) {
        is LinkListItemDefinition.Default -> Default(definition = properties, style = style)
        is LinkListItemDefinition.Loading -> Loading(properties, style)
        else -> {}
    }
}

@Composable
private fun <Event : AbstractEvent> Default(
    definition: LinkListItemDefinition.Default<Event>,
    style: LinkListItemDefinition.Style,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // weight(1f) lets the title take the width left after the link, so a long title narrows
        // instead of pushing the link out of the row.
        TextComponent(
            text = definition.title,
            style = style.titleTextStyle,
            modifier = Modifier.weight(1f),
        )

        // With no link definition, the title fills the whole row.
        definition.linkDefinition?.let { link ->
            LinkComponent(link, style = style.linkStyle)
        }
    }

    TextComponent(
        text = definition.body,
        style = style.bodyTextStyle,
        modifier = Modifier.padding(vertical = style.verticalSpacing.dp),
    )
}

@Composable
private fun <Event : AbstractEvent> Loading(
    loading: LinkListItemDefinition.Loading<Event>,
    style: LinkListItemDefinition.Style,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
    ) {
        TextShimmerComponent(
            modifier = Modifier.weight(1f),
            token = style.titleTextStyle.font,
        )

        // A link shimmer appears only when the loading item's default properties carry a link,
        // matching the row that Default would draw.
        loading.defaultProperties.linkDefinition?.let {
            TextShimmerComponent(
                token = style.linkStyle.textStyle.font,
            )
        }
    }

    // The body placeholder gets the same vertical padding as the real body text.
    TextShimmerComponent(
        modifier = Modifier.padding(vertical = style.verticalSpacing.dp),
        token = style.bodyTextStyle.font,
    )
}
