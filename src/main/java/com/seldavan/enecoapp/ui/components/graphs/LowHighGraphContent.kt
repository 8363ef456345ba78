/*
 * Shows the lowest and highest price from a LowHighDefinition. For Content, a rounded, coloured,
 * padded row holds two icon-and-text groups, lowest first, spaced by itemsSpacing. For NoData, an
 * empty Box keeps a minimum height. Both branches start from the caller's componentLayoutModifier,
 * and colours, radius, padding and sizes come from the Style tokens.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.LowHighDefinition
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.spacedBy
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.token.toDp
import com.seldavan.enecoapp.ui.extensions.token.toDp as toSpacingDp

@Composable
fun LowHighGraphContent(
    definition: LowHighDefinition,
    style: LowHighDefinition.Style,
    componentLayoutModifier: Modifier,
) {
    // Binding data once lets the smart cast to Content reach its icon and price fields in that
    // branch.
    when (val data = definition.data) {
        is LowHighDefinition.Data.Content -> {
            // The background comes before the padding, so the colour and rounded shape cover the
            // padded area while the children are inset inside it.
            Row(
                modifier =
                componentLayoutModifier
                    .background(
                        color = style.backgroundColor.toColor(),
                        shape = RoundedCornerShape(style.cornersRadius.toDp()),
                    ).padding(
                        horizontal = style.horizontalPadding.toSpacingDp(),
                        vertical = style.verticalPadding.toSpacingDp(),
                    ),
                horizontalArrangement = Arrangement.spacedBy(style.itemsSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon and text in each group get no spacing between them; only the outer row
                // spaces the two groups apart.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ImageComponent(data.lowestPriceIcon)
                    TextComponent(
                        properties = data.lowestPrice,
                        style = style.textStyle,
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ImageComponent(data.highestPriceIcon)
                    TextComponent(
                        properties = data.highestPrice,
                        style = style.textStyle,
                    )
                }
            }
        }

        LowHighDefinition.Data.NoData -> {
            // sizeIn sets only a minimum height, so the empty box reserves vertical space yet can
            // still grow if the parent asks for more.
            Box(
                modifier =
                componentLayoutModifier
                    .sizeIn(minHeight = style.sizeIfContentIsMissing.toDp()),
            )
        }
    }
}
