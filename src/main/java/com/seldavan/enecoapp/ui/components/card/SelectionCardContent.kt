/*
 * Renders the body of a selection card as one vertical stack: an optional full-width ribbon, a
 * padded block that reacts to taps, then a divider and a centred bottom link. The tappable block
 * holds an optional tag, a row with a radio indicator and the product name beside the price and
 * its sub-line, and the USP list. Taps on that block go through clickableWithOptional with
 * definition.onSelected and the definition's onSelected analytics event. Every spacing, padding
 * and text style is read from the style object. The bottom link's padding is the one exception: it
 * uses the fixed SpacingToken.X_4.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.card.SelectionCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.divider.DividerComponent
import com.seldavan.enecoapp.ui.components.link.LinkComponent
import com.seldavan.enecoapp.ui.components.list.ListComponent
import com.seldavan.enecoapp.ui.components.ribbon.RibbonComponent
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.components.tag.TagComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.clickableWithOptional
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.token.toDp

/**
 * Keeps only the definition and the style, so each call renders straight from the values given to
 * the constructor.
 */
class SelectionCardContent(
    private val definition: SelectionCardDefinition<*>,
    private val style: SelectionCardDefinition.Style,
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // The order of children here is the visual order from top to bottom, and the column takes
        // only the height its content needs.
        Column(modifier = Modifier.wrapContentHeight()) {
            // The ribbon is added only when definition.ribbon is non-null. Without one, the
            // tappable block starts at the very top of the card.
            definition.ribbon?.let {
                RibbonComponent(properties = it, modifier = Modifier.fillMaxWidth())
            }
            // The leading, top, trailing and bottom values become dp, and leading and trailing map
            // to start and end so they follow the layout direction.
            val paddings = style.contentPadding
            // Selectable area: the ribbon, divider and bottom link stay outside of it
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .clickableWithOptional(definition.onSelected, analyticsEvent = definition.analytics.onSelected)
                    .padding(
                        start = paddings.leading.dp,
                        top = paddings.top.dp,
                        end = paddings.trailing.dp,
                        bottom = paddings.bottom.dp,
                    ),
            ) {
                // The tag and the spacing below it are added together, so a card without a tag
                // gets no empty gap.
                definition.tag?.let {
                    TagComponent(definition = it)
                    SpacingComponent(height = style.tagBottomSpacing)
                }
                // In this row the weighted left part is measured after the unweighted price
                // column, so the price keeps its full width and a long product name shares only
                // the space that remains.
                Row {
                    Row(
                        modifier = Modifier.weight(2f),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val isSelected = definition.selected
                        val selectedBorderColor = style.selectedBorder.color.toColor()
                        // With onClick null and enabled false the radio button only shows
                        // definition.selected. A tap lands on the enclosing clickable column
                        // instead. Only the selected colour is overridden, taken from the style's
                        // selected border colour.
                        RadioButton(
                            selected = isSelected,
                            onClick = null,
                            enabled = false,
                            colors = RadioButtonDefaults.colors(selectedColor = selectedBorderColor),
                        )
                        SpacingComponent(style.radioButtonEndPadding)
                        // Weight inside the inner row lets the name fill whatever space is left
                        // after the radio button and its spacer.
                        TextComponent(
                            text = definition.productName,
                            style = style.productNameTextStyle,
                            modifier = Modifier.weight(2f),
                        )
                    }
                    // The price and its sub-line stack in a column as wide as their content, on
                    // the trailing side of the row.
                    Column(modifier = Modifier.wrapContentWidth()) {
                        TextComponent(
                            text = definition.price,
                            style = style.monthPriceTextStyle,
                        )
                        SpacingComponent(height = style.monthPriceBottomSpacing)
                        TextComponent(
                            text = definition.priceSubLine,
                            style = style.subTextTextStyle,
                        )
                    }
                }
                SpacingComponent(height = style.productNameBottomSpacing)
                // The USP list sits inside the tappable block, so a tap on it also triggers
                // onSelected.
                ListComponent(
                    properties = definition.uspList,
                    style = style.uspListStyle,
                )
                SpacingComponent(height = style.uspBottomSpacing)
            }
            DividerComponent()
            // The link is centred in a full-width box with fixed padding rather than a value from
            // the style.
            Box(
                modifier = Modifier.fillMaxWidth().padding(SpacingToken.X_4.toDp()),
                contentAlignment = Alignment.Center,
            ) {
                LinkComponent(linkDefinition = definition.link, style = style.bottomLinkStyle)
            }
        }
    }
}
