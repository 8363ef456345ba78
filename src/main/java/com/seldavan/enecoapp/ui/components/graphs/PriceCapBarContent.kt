/*
 * Builds a price cap bar as a composable lambda: a stacked bar area, then an icon and title row,
 * then attributed text, all centred horizontally.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.seldavan.enecoapp.shared.common.ui.design.component.PriceCapBarDefinition
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent

internal fun PriceCapBarContent(
    style: PriceCapBarDefinition.Style,
    definition: PriceCapBarDefinition,
): @Composable (Modifier) -> Unit = { modifier ->
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally,) {
        // IntrinsicSize.Min sizes the box to its children's minimum intrinsic height, so the bar
        // and the line share one height. BarLine comes after ColoredGraphBar and is laid over it.
        Box(
            modifier = Modifier.height(IntrinsicSize.Min),
            contentAlignment = Alignment.Center,
        ) {
            ColoredGraphBar(definition = definition, style = style)
            BarLine(definition = definition, style = style)
        }

        // The row is pushed down by titleSpacingTop, and iconSpacingRight separates the icon from
        // the title.
        Row(
            modifier = Modifier.padding(top = style.titleSpacingTop.dp),
            horizontalArrangement = Arrangement.spacedBy(style.iconSpacingRight.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ImageComponent(
                properties = style.icon,
            )

            TextComponent(
                text = definition.title,
                style = style.titleTextStyle,
            )
        }

        AttributedTextComponent(definition.text)
    }
}
