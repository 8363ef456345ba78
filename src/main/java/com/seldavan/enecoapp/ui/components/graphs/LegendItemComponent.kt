package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.LegendItemDefinition
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

/**
 * Renders one legend entry as a row of optional parts. Any part that is null is skipped, and a
 * null style uses start arrangement and vertical centering.
 */
@Composable
internal fun LegendItemComponent(
    properties: LegendItemDefinition,
    modifier: Modifier = Modifier,
    style: LegendItemDefinition.Style? = properties.provideStyle(appStyling),
) {
    ComponentLayout(modifier, properties) {
        val arrangement = when (style?.arrangement) {
            LegendItemDefinition.Style.Arrangement.START -> Arrangement.Start
            LegendItemDefinition.Style.Arrangement.END -> Arrangement.End
            LegendItemDefinition.Style.Arrangement.CENTER -> Arrangement.Center
            LegendItemDefinition.Style.Arrangement.SPACE_BETWEEN -> Arrangement.SpaceBetween
            LegendItemDefinition.Style.Arrangement.SPACE_AROUND -> Arrangement.SpaceAround
            LegendItemDefinition.Style.Arrangement.SPACE_EVENLY -> Arrangement.SpaceEvenly
            null -> Arrangement.Start
        }
        val alignment = when (style?.alignment) {
            LegendItemDefinition.Style.Alignment.TOP -> Alignment.Top
            LegendItemDefinition.Style.Alignment.BOTTOM -> Alignment.Bottom
            LegendItemDefinition.Style.Alignment.CENTER -> Alignment.CenterVertically
            null -> Alignment.CenterVertically
        }

        Row(
            verticalAlignment = alignment,
            horizontalArrangement = arrangement
        ) {
            // Call order fixes the visual order: bullet, icon, text button, logo, then text. Every
            // part before the text gets a small right gap.
            properties.bullet?.render(context = cocaContext, modifier = Modifier.cocaRight(style, cocaSpacing.small))
            properties.icon?.render(context = cocaContext, modifier = Modifier.cocaRight(style, cocaSpacing.small))
            properties.textButton?.render(context = cocaContext, modifier = Modifier.cocaRight(style, cocaSpacing.small))
            properties.logo?.render(context = cocaContext, modifier = Modifier.cocaRight(style, cocaSpacing.small))
            // The text comes last and gets no trailing spacing, so the row ends flush.
            properties.text?.render(context = cocaContext)
        }
    }
}
