/*
 * Lays out a legend as a single horizontal row, vertically centred, with the gap between entries
 * set by the style's horizontalSpacing in dp. The caller's modifier goes on the row itself.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.LegendDefinition

class LegendContent(
    val style: LegendDefinition.Style,
    val definition: LegendDefinition,
) {
    @Composable
    operator fun invoke(componentLayoutModifier: Modifier) {
        Row(
            modifier = componentLayoutModifier,
            horizontalArrangement = Arrangement.spacedBy(style.horizontalSpacing.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val items = definition.items

            // Entries are drawn in list order, and an empty list leaves an empty row.
            items.forEach { item ->
                LegendItemComponent(item)
            }
        }
    }
}
