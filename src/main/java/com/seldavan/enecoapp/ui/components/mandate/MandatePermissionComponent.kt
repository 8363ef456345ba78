/*
 * Draws a mandate permission prompt as a card, with an icon, a title, a message and a button
 * stacked and centred in one column. The content comes from the definition. The look comes from a
 * style that defaults to definition.provideStyle(appStyling): corner radius, background,
 * elevation, padding, spacing, icon size and tint. The component is generic over the definition's
 * event type.
 */
package com.seldavan.enecoapp.ui.components.mandate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.MandatePermissionDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.button.ButtonComponent
import com.seldavan.enecoapp.ui.components.card.paddingModifier
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.layout.PaddedLayout
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.extensions.toRoundedCornerShape
import com.seldavan.enecoapp.ui.extensions.token.toColor

@Composable
fun <Event : AbstractEvent> MandatePermissionComponent(
    definition: MandatePermissionDefinition<Event>,
    modifier: Modifier = Modifier.fillMaxWidth(),
    style: MandatePermissionDefinition.Style = definition.provideStyle(appStyling),
) {
    ComponentLayout(modifier, definition) {
        PaddedLayout(modifier = it) {
            // The caller's modifier goes to ComponentLayout, not to the card, and the card fills
            // the width of the padded layout. The style's elevation number is read as dp.
            Card(
                Modifier.fillMaxWidth(),
                shape = style.borderRadius.toRoundedCornerShape(),
                backgroundColor = style.backgroundColor.toColor(),
                elevation = style.elevationStyle.elevation.dp,
            ) {
                // Each side gets its own padding from style.padding, with leading mapped to start
                // and trailing to end. spacedBy puts style.spacing dp only between the children: a
                // spacing of 8 gives three 8dp gaps among the four items and none at the edges.
                Column(
                    modifier = paddingModifier(
                        top = style.padding.top,
                        start = style.padding.leading,
                        end = style.padding.trailing,
                        bottom = style.padding.bottom,
                        modifier = Modifier,
                    ),
                    verticalArrangement = Arrangement.spacedBy(style.spacing.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The ImageDefinition is built here, taking the image from the definition but
                    // the size and tint from the style.
                    ImageComponent(
                        ImageDefinition(
                            image = definition.icon,
                            size = Dimension(style.iconSize),
                            tint = style.iconColor,
                        ),
                    )

                    AttributedTextComponent(text = definition.title)

                    AttributedTextComponent(text = definition.message)

                    // The button gets a bare Modifier, so it keeps its own width, and the column's
                    // alignment centres it.
                    ButtonComponent(
                        definition.buttonProperties,
                        Modifier,
                    )
                }
            }
        }
    }
}
