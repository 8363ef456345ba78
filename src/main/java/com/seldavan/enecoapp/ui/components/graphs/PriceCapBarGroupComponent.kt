/*
 * Lays out several price cap bars side by side over an image and a horizontal underline. An outer
 * Box aligned to the top centre holds a Column with the image and underline first, then a Row of
 * bars, so the bars are drawn over that background. Every bar gets the same padding from the group
 * style, while its own look comes from its definition's style token.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.foundation.background
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.PriceCapBarGroupDefinition
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor

@Composable
fun PriceCapBarGroupComponent(
    properties: PriceCapBarGroupDefinition,
    modifier: Modifier = Modifier,
    style: PriceCapBarGroupDefinition.Style = appStyling.componentStyleProvider.priceCapBarGroupStyle,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopCenter) {
        // Image above an underline, drawn behind the bars
        Column(modifier = Modifier) {
            // This box is underLineTopPadding tall and pins the image to its bottom-left corner,
            // so the underline starts that distance from the top.
            Box(
                modifier = Modifier
                    .height(style.underLineTopPadding.dp),
                contentAlignment = Alignment.BottomStart
            ) {
                ImageComponent(style.image)
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(style.underLineThickness.dp)
                    .background(color = style.underLineColor.toColor())
            )
        }

        Row(
            Modifier,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            properties.bars.forEach {
                // The padding values are plain numbers converted to dp. Leading and trailing map
                // to start and end, which follow the layout direction.
                val barPadding = style.barPadding
                PriceCapBarComponent(
                    it.properties,
                    Modifier.padding(
                        start = barPadding.leading.dp,
                        top = barPadding.top.dp,
                        end = barPadding.trailing.dp,
                        bottom = barPadding.bottom.dp
                    ),
                )
            }
        }
    }
}
