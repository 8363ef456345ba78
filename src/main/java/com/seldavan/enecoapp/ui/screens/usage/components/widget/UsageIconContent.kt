/*
 * Renders a usage icon card as a centered circular badge with the card's icon in the middle. An
 * outer full-width box with bottom padding centers an inner circle. The circle's diameter comes
 * from the style, and its fill color from the card data. The style sets sizing and tint, while the
 * card supplies color and image.
 */
package com.seldavan.enecoapp.ui.screens.usage.components.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageIconCard
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.extensions.size
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.token.toDp as spacingDp

@Composable
internal fun ColumnScope.UsageIconContent(
    style: UsageIconCard.Style,
    card: UsageIconCard
) {
    Box(
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .padding(
                bottom = SpacingToken.X_3.spacingDp(),
            ),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .size(style.size)
                .background(
                    color = card.data.backgroundColor.toColor(),
                    shape = CircleShape
                )
                .clip(shape = CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // The card's icon, with size and tint from the style.
            ImageComponent(
                properties = ImageDefinition(
                    image = card.data.icon,
                    size = style.iconSize,
                    tint = style.iconTint,
                ),
            )
        }
    }
}
