/*
 * Draws one indicator as a colored, padded box holding a row of an icon followed by its text. The
 * style supplies the background, padding, icon tint and text style, and the definition supplies
 * the icon and the text, so one definition can be shown in several styles.
 */
package com.seldavan.enecoapp.ui.components.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.token.toDp

@Composable
fun IndicatorItemContent(
    style: IndicatorDefinition.Style,
    definition: IndicatorDefinition,
    modifier: Modifier
) {

    // Inside this scope, leading, top, trailing and bottom refer to the style's padding values,
    // and each is converted to dp below.
    with(style.padding) {
        // The background is applied before the padding, so the color also fills the padded area;
        // swapping the two would leave the padding uncolored.
        Box(
            modifier = modifier
                .background(style.backgroundColor.toColor())
                .padding(
                    start = leading.dp,
                    top = top.dp,
                    end = trailing.dp,
                    bottom = bottom.dp
                )
        ) {
            // The icon and text are kept one X_2 spacing token apart and centered vertically, so
            // whichever of the two is shorter sits on the other's middle line.
            Row(
                horizontalArrangement = Arrangement.spacedBy(SpacingToken.X_2.toDp()),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Icon
                ImageComponent(
                    ImageDefinition(
                        image = definition.icon,
                        size = Dimension.square(SizeToken.X_6),
                        tint = style.iconColor
                    )
                )
                TextComponent(
                    text = definition.text,
                    style = style.textStyle
                )
            }
        }
    }
}
