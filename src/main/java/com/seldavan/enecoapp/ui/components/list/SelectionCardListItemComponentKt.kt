package com.seldavan.enecoapp.ui.components.list

import androidx.compose.foundation.layout.Box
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
    // Only properties.card is rendered; the caller's modifier is applied to the box around it.
    Box(modifier = modifier) { SelectionCardComponent(properties.card) }
}
