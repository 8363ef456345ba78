/*
 * Draws a one-row card with an optional leading image, a title and a trailing image, and makes the
 * whole card clickable through definition.onClick. The card frame comes from style.cardStyle and
 * the title look from style.titleTextStyle.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.ActionLinkCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.layout.CardLayout
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.clickableWithOptional
import com.seldavan.enecoapp.ui.extensions.token.toDp

@Composable
fun ActionLinkCardLayout(
    modifier: Modifier = Modifier,
    style: ActionLinkCardDefinition.Style,
    definition: ActionLinkCardDefinition<*>
) {
    // The click modifier is chained onto the caller's modifier, so the tap target is the whole
    // card and not only the inner row.
    CardLayout(
        modifier = modifier.clickableWithOptional(
            event = definition.onClick
        ),
        style = style.cardStyle
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(SpacingToken.X_2.toDp()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Copying the image into a local val lets the null check smart-cast it. When it is
            // null, nothing is drawn and the title starts the row.
            val leadingImage = definition.leadingImage
            if (leadingImage != null) {
                ImageComponent(leadingImage)
            }
            // The weighted title fills the space between the images, which keep their natural
            // width.
            TextComponent(
                text = definition.title,
                style = style.titleTextStyle,
                modifier = Modifier.weight(1f)
            )
            // The trailing image has no null check, so it is drawn on every card.
            ImageComponent(definition.trailingImage)
        }
    }
}
