/*
 * Draws a vertically centred row with an optional icon followed by attributed text, inside the
 * shared component layout. The definition supplies the content, the background colour and the
 * click action. The style supplies the corner radius and padding, and defaults to the app-wide
 * styling provider.
 */
package com.seldavan.enecoapp.ui.components.icontext

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.list.IconLeftWithTextDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.extensions.clickableWithOptional
import com.seldavan.enecoapp.ui.extensions.toRoundedCornerShape
import com.seldavan.enecoapp.ui.extensions.token.toColor

@Composable fun <Event : AbstractEvent>
        IconLeftWithTextComponent(
    properties: IconLeftWithTextDefinition<Event>,
    modifiers: Modifier = Modifier,
    style: IconLeftWithTextDefinition.Style =
        appStyling.componentStyleProvider.iconLeftWithTextStyle,
) {
    // The row builds its chain on the modifier that ComponentLayout hands back. The background
    // comes before the padding, so the rounded colour also fills the padded area, and the padding
    // only insets the icon and text.
    ComponentLayout(modifiers, properties) { cModifier ->
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = cModifier.clickableWithOptional(properties.onClick)
                .background(properties.backgroundColor.toColor(), style.radius.toRoundedCornerShape())
                .clip(style.radius.toRoundedCornerShape())
                .padding(
                    start = style.padding.leading.dp,
                    top = style.padding.top.dp,
                    end = style.padding.trailing.dp,
                    bottom = style.padding.bottom.dp
                )
        ) {
            // With a null icon, only the text is shown, and it starts right at the leading
            // padding.
            properties.icon?.let { ImageComponent(it) }
            AttributedTextComponent(properties.text)
        }
    }
}
