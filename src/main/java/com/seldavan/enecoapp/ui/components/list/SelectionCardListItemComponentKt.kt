package com.seldavan.enecoapp.ui.components.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.list.SelectionCardListItemDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.card.SelectionCardComponent

/**
 * This is a thin wrapper that hands a list item definition to the card component.
 */
@Composable
fun <Event : AbstractEvent> SelectionCardListItemComponent(
    properties: SelectionCardListItemDefinition<out Event>,
    modifier: Modifier = Modifier,
) {
    // Only properties.card is rendered, and the modifier parameter is not applied to it.
    SelectionCardComponent(properties.card)
}
