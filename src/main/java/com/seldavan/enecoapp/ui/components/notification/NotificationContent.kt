/*
 * Lays out a notification as a row on the style's background colour. The row holds a padded
 * content row and an optional close button. The content row puts the icon before a column with an
 * optional title, the body and an optional link, and it adds spacing only next to the parts that
 * are present.
 */
package com.seldavan.enecoapp.ui.components.notification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.NotificationDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.button.IconButtonComponent
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.link.LinkComponent
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.token.toDp as spacingDp

internal class NotificationContent(
    private val style: NotificationDefinition.Style,
    private val definition: NotificationDefinition<*>,
    private val modifier: Modifier,
    private val onCloseClicked: () -> Unit
) {
    @Composable
    fun Content() {
        Row(
            modifier = Modifier.background(style.backgroundColor.toColor()),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Weight 1f with fill gives the content row all the width the close button leaves,
            // which keeps the button at the trailing edge.
            Row(
                modifier = modifier
                    .weight(weight = 1f, fill = true)
                    .let { weighted ->
                        val padding = style.padding
                        // The style's padding numbers are read as dp, with leading and trailing
                        // mapped to start and end so they follow layout direction.
                        weighted.padding(
                            start = padding.leading.dp,
                            top = padding.top.dp,
                            end = padding.trailing.dp,
                            bottom = padding.bottom.dp
                        )
                    },
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                ImageComponent(
                    style.iconProperties,
                    Modifier.padding(end = style.iconTrailingSpacing.dp)
                )

                // The column's weight fills the space after the icon, so text wraps there instead
                // of widening the row.
                Column(
                    modifier = Modifier.weight(weight = 1f, fill = true),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The X spacer sits inside this let, so a missing title leaves no gap above
                    // the body.
                    definition.title?.let { title ->
                        TextComponent(
                            title,
                            style.titleStyle
                        )

                        SpacingComponent(
                            height = SpacingToken.X.spacingDp()
                        )
                    }

                    TextComponent(
                        definition.body,
                        style.bodyStyle
                    )

                    // This lambda's definition shadows the class field, so LinkComponent gets the
                    // link definition. The X_3 gap is read from the spacing provider, not the toDp
                    // extension.
                    definition.linkDefinition?.let { definition ->
                        SpacingComponent(
                            height = appStyling.spacingProvider.spacing(SpacingToken.X_3)
                        )
                        LinkComponent(
                            definition,
                            style = style.linkStyle
                        )
                    }
                }
            }

            // Without close button properties no button is drawn, and onCloseClicked can never
            // fire.
            definition.closeButtonProperties?.let { properties ->
                IconButtonComponent(
                    properties,
                    style = style.closeButtonStyle,
                    onClick = { onCloseClicked() }
                )
            }
        }
    }
}
