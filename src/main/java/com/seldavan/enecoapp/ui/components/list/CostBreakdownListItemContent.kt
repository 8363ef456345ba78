/*
 * Lays out one cost breakdown entry as a row of two columns. The left column holds the title with
 * an icon button beside it and a link below. The right column holds the monthly price and its
 * subtitle, then, when yearlyPrice is present, the yearly price and its subtitle. Every value
 * comes from the definition and every look comes from the matching style field. The definition's
 * type argument plays no part here.
 */
package com.seldavan.enecoapp.ui.components.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.list.CostBreakdownListItemDefinition
import com.seldavan.enecoapp.ui.components.button.IconButtonComponent
import com.seldavan.enecoapp.ui.components.link.LinkComponent
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent

internal class CostBreakdownListItemContent(
    private val style: CostBreakdownListItemDefinition.Style,
    private val definition: CostBreakdownListItemDefinition<*>,
) {
    @Composable
    operator fun invoke(
        modifier: Modifier,
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(style.spacing.dp),
        ) {
            // Takes the width left after the price column. Its children stack with no gap, unlike
            // the price column, which puts style.spacing between lines.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Centers the icon button vertically against the title text.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    TextComponent(
                        text = definition.title,
                        style = style.titleTextStyle,
                    )

                    IconButtonComponent(
                        definition = definition.iconButton,
                        style = style.iconStyle,
                    )
                }

                LinkComponent(
                    linkDefinition = definition.link,
                    style = style.linkStyle,
                )
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(style.spacing.dp),
                horizontalAlignment = Alignment.End,
            ) {
                TextComponent(
                    text = definition.monthlyPrice.price,
                    style = style.priceTextStyle,
                )
                TextComponent(
                    text = definition.monthlyPrice.priceSubtitle,
                    style = style.priceMonthlySubTextStyle,
                )
                // The spacer adds its height on top of the column's spacedBy gaps around it. It is
                // emitted even when yearlyPrice is null, so the column then ends with a gap and a
                // spacer.
                SpacingComponent(height = style.spacing)
                // The yearly subtitle has its own style, separate from the monthly one, so the two
                // can differ.
                definition.yearlyPrice?.also {
                    TextComponent(
                        text = it.price,
                        style = style.priceTextStyle,
                    )
                    TextComponent(
                        text = it.priceSubtitle,
                        style = style.priceYearlySubTextStyle,
                    )
                }
            }
        }
    }
}
