package com.seldavan.enecoapp.ui.components.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ContactListItemDefinition
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.link.LinkComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent

/**
 * Rendering of a single [ContactListItemDefinition] item in compose: an icon next to the title
 * with an optional link, followed by one or two sub lines.
 *
 * @property style Resolved [ContactListItemDefinition.Style] that controls spacing, typography and link styling.
 * @property definition Data model describing the contact list item (icon, title, link, sub lines).
 */
internal class ContactListItemContent(
    private val style: ContactListItemDefinition.Style,
    private val definition: ContactListItemDefinition<*>,
) {
    /**
     * Renders the actual contact list item content.
     */
    @Composable
    internal fun renderContent(modifier: Modifier) {
        // The modifier passed to renderContent is not applied anywhere here, so caller modifiers
        // have no effect on this content.
        Column {
            Row(
                horizontalArrangement = Arrangement.spacedBy(style.spacing.dp),
            ) {
                ImageComponent(
                    properties = definition.icon,
                )
                // Weight 1f lets the text column take the width left after the icon and spacing,
                // so long titles wrap instead of pushing the icon out.
                Column(
                    modifier = Modifier.weight(weight = 1f),
                    verticalArrangement = Arrangement.spacedBy(style.spacing.dp),
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The title takes the width the link leaves free, which keeps the optional
                        // link right-aligned at the end of the row.
                        TextComponent(
                            text = definition.title,
                            style = style.titleTextStyle,
                            modifier = Modifier.weight(weight = 1f),
                        )
                        definition.link?.let {
                            LinkComponent(
                                linkDefinition = it,
                                style = style.linkStyle,
                            )
                        }
                    }
                    TextComponent(
                        text = definition.subLineOne,
                        style = style.subLineTextStyle,
                    )
                    // The second sub line is only added when present; spacedBy puts no trailing
                    // gap after the first line when it is absent.
                    definition.subLineTwo?.let {
                        TextComponent(
                            text = it,
                            style = style.subLineTextStyle,
                        )
                    }
                }
            }
        }
    }
}
