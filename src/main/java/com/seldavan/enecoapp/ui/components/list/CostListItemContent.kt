/*
 * Lays out one cost entry as a row. The row holds an optional icon, a growing text column with
 * title, subtitle and optional tag, and a price column aligned to the end. The price column shows
 * a bold monthly price, then the yearly price, each followed by its subtitle. Unlike the breakdown
 * item, this item always shows the yearly price. Its price column also gets extra start padding of
 * spacingBetweenColumns.
 */
package com.seldavan.enecoapp.ui.components.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.list.CostListItemDefinition
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.components.tag.TagComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent

internal class CostListItemContent(
    private val style: CostListItemDefinition.Style,
    private val definition: CostListItemDefinition,
) {
    @Composable
    operator fun invoke(
        modifier: Modifier,
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(style.spacing.dp),
        ) {
            // When icon is null, the row starts straight with the text column and no leading gap,
            // since spacedBy only spaces children that are present.
            definition.icon?.also {
                ImageComponent(
                    properties = it,
                )
            }

            // Weight 1f lets the text column take the width the icon and price column leave over.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(style.spacing.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                TextComponent(
                    text = definition.title,
                    style = style.titleTextStyle,
                )
                TextComponent(
                    text = definition.subTitle,
                    style = style.subTitleTextStyle,
                )
                // The spacer is emitted even when tag is null, so the column then ends in empty
                // space below the subtitle.
                SpacingComponent(height = style.spacing)
                definition.tag?.also {
                    TagComponent(
                        definition = it,
                        style = style.tagStyle,
                    )
                }
            }

            // This padding adds to the row's spacedBy gap. With spacing 8 and
            // spacingBetweenColumns 16, the price column starts 24dp after the text column.
            Column(
                modifier = Modifier.padding(start = style.spacingBetweenColumns.dp),
                verticalArrangement = Arrangement.spacedBy(style.spacing.dp),
                horizontalAlignment = Alignment.End,
            ) {
                // Only the monthly price uses the bold style. Both subtitles share
                // priceSubTextStyle.
                TextComponent(
                    text = definition.monthlyPrice.price,
                    style = style.priceTextBoldStyle,
                )
                TextComponent(
                    text = definition.monthlyPrice.priceSubTitle,
                    style = style.priceSubTextStyle,
                )
                // Separates the monthly block from the yearly block by the spacer's height plus
                // the column's two spacedBy gaps.
                SpacingComponent(height = style.spacing)
                TextComponent(
                    text = definition.yearlyPrice.price,
                    style = style.priceTextStyle,
                )
                TextComponent(
                    text = definition.yearlyPrice.priceSubTitle,
                    style = style.priceSubTextStyle,
                )
            }
        }
    }
}
