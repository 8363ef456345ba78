/*
 * Renders a price table: the definition's sections stacked with the style's section spacing, then
 * a fixed gap, a divider and a total row. The total row places the weighted title first and adds
 * the left and right texts only when they are present.
 */
package com.seldavan.enecoapp.ui.components.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.PriceInfoTableDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.divider.DividerComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

class PriceInfoTableComponent(
    val style: PriceInfoTableDefinition.Style,
    val definition: PriceInfoTableDefinition<*>,
) {

    @Composable
    operator fun invoke(modifier: Modifier) {
        Column(modifier = modifier) {
            Column(
                verticalArrangement = Arrangement.spacedBy(style.sectionSpacing.toDp()),
            ) {
                // An empty sections list draws nothing here, but the gap, divider and total row
                // still appear.
                definition.sections.forEach { section ->
                    TableSection(
                        section,
                        style,
                    )
                }
            }
            // The gap above the divider uses SpacingToken.X_3 through toDp, while the total row's
            // top padding resolves the same token through appStyling.spacingProvider.
            Spacer(modifier = Modifier.height(SpacingToken.X_3.toDp()))
            DividerComponent(
                style = style.totalDividerStyle,
            )
            Row(
                modifier = Modifier.padding(top = appStyling.spacingProvider.spacing(SpacingToken.X_3).dp),
                horizontalArrangement = Arrangement.spacedBy(style.horizontalSpacing.toDp()),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the title take the remaining width and pushes the left and right
                // texts to the end of the row.
                TextComponent(
                    text = definition.total.title,
                    style = style.totalTitleTextStyle,
                    modifier = Modifier.weight(1f),
                )
                definition.total.leftText?.let { leftText ->
                    TextComponent(
                        text = leftText,
                        style = style.totalLeftTextStyle,
                    )
                }
                // lineThrough is set from rightTextStripeThrough, so a strike can apply only to
                // the right text.
                definition.total.rightText?.let { rightText ->
                    TextComponent(
                        text = rightText,
                        style = style.totalRightTextStyle,
                        lineThrough = definition.total.rightTextStripeThrough,
                    )
                }
            }
        }
    }
}
