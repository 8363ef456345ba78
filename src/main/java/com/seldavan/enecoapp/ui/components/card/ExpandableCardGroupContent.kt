/*
 * Stacks expandable cards in a column, one ExpandableCardComponent per output entry in list order.
 * Each card is filled by ExpandableCardItemContent for that same entry.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardGroupDefinition

class ExpandableCardGroupContent(
    val style: ExpandableCardGroupDefinition.Style,
    val output: ExpandableCardGroupDefinition.ViewModel.Output,
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(style.gapSpacing.dp),
        ) {
            output.cardProperties.forEach { cardProperties ->
                ExpandableCardComponent(
                    properties = cardProperties,
                    content = { isExpanded ->
                        ExpandableCardItemContent(definition = cardProperties)(this, isExpanded)
                    },
                )
            }
        }
    }
}
