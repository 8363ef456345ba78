/*
 * Draws a clickable usage summary card: a Surface clipped to the style's rounded shape, holding a
 * row with icon, title, value column and optional chevron, and an optional full-width indicator
 * below it. Colors, spacing and icons come from the style, while the row's padding comes from the
 * separate size parameter, so one style can render at several sizes.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.background
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageIndicatorDefinition
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.indicator.IndicatorComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.clickableWithOptional
import com.seldavan.enecoapp.ui.extensions.toRoundedCornerShape
import com.seldavan.enecoapp.ui.extensions.token.toColor
import androidx.compose.material.Surface

@Composable
fun UsageIndicatorCard(
    style: UsageIndicatorDefinition.Style,
    definition: UsageIndicatorDefinition<*>,
    size: UsageIndicatorDefinition.Size,
    modifier: Modifier = Modifier
) {
    // The same rounded shape is passed to the Surface so it clips and outlines with the
    // style's corner radius.
    val cardShape = style.borderRadius.toRoundedCornerShape()

    // clickableWithOptional receives definition.onClick and is appended after the caller's
    // modifier; what happens when no click event is set is left to that extension.
    Surface(
        modifier = modifier.then(Modifier.clickableWithOptional(event = definition.onClick)),
        shape = cardShape,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Background is applied before padding, so the color also fills the padded area;
            // RectangleShape suffices because the Surface already clips to the rounded cardShape.
            Row(
                modifier = Modifier
                    .background(
                        color = style.backgroundColor.toColor(),
                        shape = RectangleShape
                    )
                    .run {
                        val padding = size.padding
                        padding(
                            start = padding.leading.dp,
                            top = padding.top.dp,
                            end = padding.trailing.dp,
                            bottom = padding.bottom.dp
                        )
                    },
                horizontalArrangement = Arrangement.spacedBy(style.horizontalContentSpacing.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Icon
                ImageComponent(
                    properties = style.icon,
                )

                // Title
                TextComponent(
                    text = definition.title,
                    style = style.titleTextStyle,
                    modifier = Modifier.weight(1f)
                )

                // Value column
                Column(
                    verticalArrangement = Arrangement.spacedBy(style.valueSpacing.dp),
                    horizontalAlignment = Alignment.End
                ) {
                    // The main value is always shown; subValue appears under it only when present,
                    // separated by valueSpacing and aligned to the end.
                    AttributedTextComponent(definition.value)
                    definition.subValue?.let {
                        AttributedTextComponent(it)
                    }
                }

                // The chevron gets chevronSpacing on top of the row's horizontalContentSpacing;
                // for example, values of 8 and 4 place it 12 dp after the value column.
                if (definition.chevronIcon) {
                    ImageComponent(
                        properties = style.chevronIcon,
                        modifier = Modifier.padding(start = style.chevronSpacing.dp)
                    )
                }
            }

            // Indicator below the row
            definition.indicator?.let { indicator ->
                IndicatorComponent(
                    properties = indicator,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
