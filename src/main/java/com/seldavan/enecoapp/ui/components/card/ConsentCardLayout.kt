/*
 * Draws a consent card: a CardLayout holding a column with a title row, a message and one button,
 * all styled from ConsentCardDefinition.Style. The title row shows an optional icon, the title and
 * an optional close button, and only those two depend on whether the definition supplies them.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.ConsentCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.button.ButtonComponent
import com.seldavan.enecoapp.ui.components.button.IconButtonComponent
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.layout.CardLayout
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

@Composable
fun ConsentCardLayout(
    style: ConsentCardDefinition.Style,
    definition: ConsentCardDefinition<*>,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes on this outer Box rather than on the CardLayout, so sizing and
    // placement apply around the whole card.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        CardLayout(style = style.card) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The X_2 spacing token separates icon, title and close button, and the style's
                // titleBottomPadding separates the row from the message.
                Row(
                    modifier = Modifier.padding(bottom = style.titleBottomPadding.toDp()),
                    horizontalArrangement = Arrangement.spacedBy(SpacingToken.X_2.toDp()),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    definition.icon?.let {
                        ImageComponent(it)
                    }
                    // Weight 1f gives the title all width left after the icon and close button,
                    // which pushes the close button to the end of the row.
                    TextComponent(
                        modifier = Modifier.weight(1f),
                        properties = definition.title,
                        style = style.titleStyle
                    )
                    definition.closeButton?.let {
                        IconButtonComponent(it, style = style.closeButtonStyle)
                    }
                }
                TextComponent(
                    properties = definition.message,
                    style = style.messageStyle,
                    modifier = Modifier.padding(bottom = style.messageBottomPadding.toDp())
                )
                // The button is always drawn, after the message's messageBottomPadding.
                ButtonComponent(
                    definition = definition.button,
                    style = style.buttonStyle
                )
            }
        }
    }
}
