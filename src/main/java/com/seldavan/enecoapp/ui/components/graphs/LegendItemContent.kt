/*
 * Draws one legend entry as a row with a coloured swatch followed by its label, vertically centred
 * and separated by the style's horizontalSpacing in dp. The swatch colour and the label come from
 * the definition. The swatch size, its optional corner radius and the label's text style come from
 * the style.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.LegendItemDefinition
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.size
import com.seldavan.enecoapp.ui.extensions.toRoundedCornerShape
import com.seldavan.enecoapp.ui.extensions.token.toColor

class LegendItemContent(
    val style: LegendItemDefinition.Style,
    val definition: LegendItemDefinition,
) {
    @Composable
    operator fun invoke(componentLayoutModifier: Modifier) {
        Row(
            modifier = componentLayoutModifier,
            horizontalArrangement = Arrangement.spacedBy(style.horizontalSpacing.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val shape = style.borderRadius?.toRoundedCornerShape()
            // With no border radius the swatch is not clipped and draws as a plain rectangle. The
            // clip comes before background so that the fill takes the rounded shape.
            val modifier = shape?.let { Modifier.clip(it) } ?: Modifier

            Box(
                modifier = modifier
                    .background(definition.barColor.toColor())
                    .size(style.barSize)
            )

            TextComponent(
                properties = definition.label,
                style = style.textStyle,
            )
        }
    }
}
