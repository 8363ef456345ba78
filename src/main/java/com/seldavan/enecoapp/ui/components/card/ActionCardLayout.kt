/*
 * Draws a card whose header row pairs a title with a link, and places the caller's content beneath
 * it. The card frame comes from style.cardStyle through CardLayout. The title font, title colour
 * and link style come from the shared appStyling providers, not from style. Apart from the frame,
 * style only sets the gap above the content, and the content lambda renders last, under that gap.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ActionCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.LinkToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.layout.CardLayout
import com.seldavan.enecoapp.ui.components.link.LinkComponent
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.spacedBy
import com.seldavan.enecoapp.ui.extensions.token.toDp

@Composable
internal fun ActionCardLayout(
    modifier: Modifier = Modifier,
    style: ActionCardDefinition.Style,
    definition: ActionCardDefinition<*>,
    content: @Composable () -> Unit
) {
    CardLayout(
        modifier = modifier,
        style = style.cardStyle
    ) {
        Column {
            // The header row puts an X_6 gap between title and link and centres both vertically,
            // so a title that wraps to several lines keeps the link level with its middle.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(SpacingToken.X_6),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title all the width the link does not need, so the link
                // keeps its natural size and stays at the row's end.
                TextComponent(
                    text = definition.title,
                    style = Text.Style(
                        font = appStyling.fontProvider.font(FontToken.BODY_M_STRONG),
                        color = appStyling.colorProvider.color(ColorToken.TEXT_PRIMARY)
                    ),
                    modifier = Modifier.weight(1f)
                )
                LinkComponent(
                    linkDefinition = definition.linkDefinition,
                    style = appStyling.componentStyleProvider.linkStyleProvider
                        .linkStyle(LinkToken.MEDIUM_EMPHASIS_SMALL)
                )
            }
            // The gap between header and content comes from the style, converted from its token to
            // dp.
            SpacingComponent(height = style.contentTopSpacing.toDp())
            content()
        }
    }
}
