package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.ui.design.component.card.SelectionCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * Defines a selection card item within a list.
 *
 * @property Event The event type associated with the [SelectionCardDefinition].
 * @property id The unique identifier of the list item.
 * @property card The selection card definition.
 */
data class SelectionCardListItemDefinition<Event : AbstractEvent>(
    override val id: String,
    val card: SelectionCardDefinition<Event>,
) : ListDefinition.Item()
