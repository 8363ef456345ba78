/*
 * Renders a card list from its definition. CardListComponent hands the style, the definition and
 * the value ComponentLayout supplies to CardListLayout. TextItem and ButtonItem each draw a single
 * row, with padding, spacing and text styles taken from that style. Both row kinds fill the width,
 * centre their children vertically and space them by horizontalContentSpacing. ButtonItem also
 * reads the event handler and analytics from composition locals wherever it is composed.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.LocalAnalytics
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.layout.localEventHandler
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.toRoundedCornerShape
import com.seldavan.enecoapp.ui.extensions.token.toColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.CardListDefinition
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

/**
 * Card list laid out through ComponentLayout; the style is the definition's own or the app-wide
 * card list style.
 */
@Composable
fun CardListComponent(
    definition: CardListDefinition,
    modifier: Modifier = Modifier,
    style: CardListDefinition.Style = definition.provideStyle(appStyling),
) = ComponentLayout(modifier, definition) {
    // The value that ComponentLayout gives its content lambda is passed on unchanged as
    // CardListLayout's third argument.
    CardListLayout(style, definition, it)
}

/**
 * A text row: the text at the start and its value at the end, inside the text item padding.
 */
@Composable
internal fun TextItem(item: CardListDefinition.Item.Text, style: CardListDefinition.Style) {
    val padding = style.textItemPadding
    // The arguments follow paddingModifier's order of bottom, leading, top, trailing, so each side
    // lands on its matching edge.
    Row(
        modifier = Modifier.fillMaxWidth().paddingModifier(padding.bottom, padding.leading, padding.top, padding.trailing),
        horizontalArrangement = Arrangement.spacedBy(style.horizontalContentSpacing.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted text gets whatever width the value leaves, since the Row measures
        // unweighted children first, so the value sits against the end edge.
        TextComponent(item.text, style.textItemTextStyle, Modifier.weight(1f))
        TextComponent(item.value, style.textItemValueTextStyle)
    }
}

/**
 * A tappable row on its own background: text, the optional colour lines, the value and a chevron.
 * A tap sends the item's event and its analytics event.
 */
@Composable
internal fun ButtonItem(item: CardListDefinition.Item.Button<*>, style: CardListDefinition.Style) {
    // The handler and analytics are both read during composition and captured by the click lambda
    // below.
    val handler = localEventHandler<AbstractEvent>().current
    val analytics = LocalAnalytics.current
    val shape = style.buttonItemRadius.toRoundedCornerShape()
    val padding = style.buttonItemPadding
    // Clip comes before clickable, so the ripple stays inside the rounded shape. Padding comes
    // after clickable, so the padded area is tappable too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(item.backgroundColor.toColor(), shape)
            .clickable {
                // The item's event is handled first, and its analytics event is sent after it.
                handler.handle(item.onClick)
                analytics.handle(item.onClickAnalytics)
            }
            .paddingModifier(padding.bottom, padding.leading, padding.top, padding.trailing),
        horizontalArrangement = Arrangement.spacedBy(style.horizontalContentSpacing.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted column takes the leftover width, which keeps the value and chevron at the
        // end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(style.buttonItemVerticalRowSpacing.dp),
        ) {
            TextComponent(item.text, style.buttonItemTextStyle)
            // With null lines only the text is shown. An empty list still adds a zero-height row,
            // which the column spaces from the text by buttonItemVerticalRowSpacing.
            item.lines?.let { lines ->
                Row(horizontalArrangement = Arrangement.spacedBy(style.buttonItemLineSpacing.dp)) {
                    // Each line becomes a box filled with its colour, and every box shares the
                    // same size and radius from the style.
                    lines.forEach { line ->
                        Box(
                            modifier = Modifier
                                .size(style.buttonItemLineSize.width.dp, style.buttonItemLineSize.height.dp)
                                .background(line.color.toColor(), style.buttonItemLineRadius.toRoundedCornerShape())
                        )
                    }
                }
            }
        }
        TextComponent(item.value, style.buttonItemValueTextStyle)
        // The chevron comes last, so it sits at the end edge after the value.
        ImageComponent(style.chevronImageProperties)
    }
}
