package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.LegendDefinition
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

/**
 * Renders a row of legend entries. A null style falls back to start arrangement and vertical
 * centering rather than failing.
 */
@Composable
internal fun LegendComponent(
    properties: LegendDefinition,
    modifier: Modifier = Modifier,
    style: LegendDefinition.Style? = properties.provideStyle(appStyling),
) {
    ComponentLayout(modifier, properties) {
        val arrangement = when (style?.arrangement) {
            LegendDefinition.Style.Arrangement.START -> Arrangement.Start
            LegendDefinition.Style.Arrangement.END -> Arrangement.End
            LegendDefinition.Style.Arrangement.CENTER -> Arrangement.Center
            LegendDefinition.Style.Arrangement.SPACE_BETWEEN -> Arrangement.SpaceBetween
            LegendDefinition.Style.Arrangement.SPACE_AROUND -> Arrangement.SpaceAround
            LegendDefinition.Style.Arrangement.SPACE_EVENLY -> Arrangement.SpaceEvenly
            null -> Arrangement.Start
        }
        val alignment = when (style?.alignment) {
            LegendDefinition.Style.Alignment.TOP -> Alignment.Top
            LegendDefinition.Style.Alignment.BOTTOM -> Alignment.Bottom
            LegendDefinition.Style.Alignment.CENTER -> Alignment.CenterVertically
            null -> Alignment.CenterVertically
        }

        // The row fills the width so that the space-between, around and evenly arrangements have
        // room to spread entries.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = arrangement,
            verticalAlignment = alignment,
        ){
            // A spacer goes only between entries, never after the last, so an empty or
            // single-entry legend gets no gap.
            properties.legends.forEachIndexed { index, it ->
                it.render(context = cocaContext, position = it.position)
                if (index != properties.legends.lastIndex) {
                    Box(Modifier.cocaLeft(cocaSpacing.large))
                }
            }
        }
    }
}
