/*
 * Draws a ribbon as one horizontal row holding an image, a title and an icon button, centred with
 * X_2 spacing on a rectangular background with the style's padding. The style defaults to
 * properties.provideStyle(appStyling), so a caller can pass its own. ComponentLayout wraps the row
 * and hands in the modifier it builds on. The same properties.onClick event is wired twice, once
 * to the whole row and once to the icon button.
 */
package com.seldavan.enecoapp.ui.components.ribbon

import androidx.compose.foundation.background
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.RibbonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.button.IconButtonComponent
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.clickableWithOptional
import com.seldavan.enecoapp.ui.extensions.toHandler
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.token.dp

@Composable
fun <Event : AbstractEvent> RibbonComponent(
    properties: RibbonDefinition<Event>,
    modifier: Modifier = Modifier,
    style: RibbonDefinition.Style = properties.provideStyle(appStyling)
) {
    // The lambda parameter shadows the outer modifier, so the Row extends what ComponentLayout
    // passes in rather than the caller's raw modifier.
    ComponentLayout(
        modifier = modifier,
        properties = properties,
    ) { modifier ->
        val padding = style.padding
        // Background comes before padding, so the colour also fills the padded area.
        // clickableWithOptional comes after padding, so it acts on the area inside the padding.
        Row(
            modifier = modifier
                .background(style.backgroundColorToken.toColor(), RectangleShape)
                .padding(
                    start = padding.leading.dp,
                    top = padding.top.dp,
                    end = padding.trailing.dp,
                    bottom = padding.bottom.dp
                )
                .clickableWithOptional(event = properties.onClick),
            horizontalArrangement = Arrangement.spacedBy(SpacingToken.X_2.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ImageComponent(properties = properties.image)
            TextComponent(
                properties.title,
                style = style.titleTextStyle
            )
            // The button converts the same onClick used by the row into a handler, so tapping
            // either one raises the same event.
            IconButtonComponent(
                definition = properties.iconButtonProperties,
                style = style.iconStyle,
                onClick = properties.onClick.toHandler()
            )
        }
    }
}
