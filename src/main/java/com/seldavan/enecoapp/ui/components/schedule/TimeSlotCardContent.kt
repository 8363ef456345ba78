/*
 * Draws a time slot card as a row with a coloured bar along its side, followed by a column that
 * holds the label as attributed text. An instance keeps the style and definition, and calling it
 * like a function composes the card, so it must be invoked from composable code. The bar's width
 * and the card background come from the style, while the bar colour, label, alignment and padding
 * come from the definition.
 */
package com.seldavan.enecoapp.ui.components.schedule

import androidx.compose.foundation.background
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.seldavan.enecoapp.shared.common.ui.design.component.TimeSlotDefinition
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor

internal class TimeSlotCardContent(
    private val style: TimeSlotDefinition.Style,
    private val definition: TimeSlotDefinition,
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier
                .background(style.backgroundColor.toColor(), RectangleShape),
            verticalAlignment = when (definition.labelAlignment) {
                TimeSlotDefinition.Alignment.TOP -> Alignment.Top
                else -> Alignment.Bottom
            },
        ) {
            // Coloured bar along the side of the card
            Box(
                modifier = Modifier
                    .background(definition.barColor.toColor(), RectangleShape)
                    .width(style.barWidth.dp)
                    .fillMaxHeight(1f)
            )
            // Padding is read from the definition's cardStyle, not from the style passed to the
            // constructor.
            val padding = definition.cardStyle.padding
            // weight(1f) gives the column all the row width left after the fixed-width bar.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = padding.leading.dp,
                        top = padding.top.dp,
                        end = padding.trailing.dp,
                        bottom = padding.bottom.dp
                    )
                    .wrapContentHeight()
            ) {
                AttributedTextComponent(text = definition.label)
            }
        }
    }
}
