/*
 * Lays out the body of a service banner card. It is a row with an optional leading icon, then a
 * column holding the title with a close button, optional body text and an optional link. All
 * paddings and gaps come from style tokens converted with toDp. The card renderer creates this and
 * invokes it inside a Column with that column's scope.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.ServiceBannerCardDefinition
import com.seldavan.enecoapp.ui.components.button.IconButtonComponent
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.link.LinkComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

class ServiceBannerCardContent(
    private val style: ServiceBannerCardDefinition.Style,
    private val definition: ServiceBannerCardDefinition<*>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // spacedBy puts iconSpacing only between children, so with no icon the text column starts
        // right at the padding with no leading gap.
        Row(
            modifier = Modifier.padding(style.contentPadding.toDp()),
            horizontalArrangement = Arrangement.spacedBy(style.iconSpacing.toDp()),
        ) {
            definition.icon?.let {
                ImageComponent(properties = it)
            }
            // The vertical gaps appear only between children that are present, so a missing text
            // or link leaves no extra space.
            Column(verticalArrangement = Arrangement.spacedBy(style.contentVerticalSpacing.toDp())) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(style.closeButtonSpacing.toDp()),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight 1f lets the title take the width the close button leaves free, which
                    // keeps the button at the end of the row even when the title is long or wraps.
                    TextComponent(
                        modifier = Modifier.weight(1f),
                        properties = definition.title,
                        style = style.titleStyle,
                    )
                    // The close button is always drawn, unlike the icon, text and link, which
                    // depend on null checks.
                    IconButtonComponent(
                        definition = definition.closeButton,
                        style = style.closeButtonStyle,
                    )
                }
                definition.text?.let {
                    TextComponent(
                        properties = it,
                        style = style.textStyle,
                    )
                }
                definition.link?.let {
                    LinkComponent(
                        linkDefinition = it,
                        style = style.linkStyle,
                    )
                }
            }
        }
    }
}
