/*
 * Wraps a content card so it can sit in a list as an item. The card holds the content and its
 * events. The wrapper adds only the item id and a componentId that is built from
 * CONTENT_CARD_LIST_ITEM_ID and that id unless a value is passed in.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.card.ContentCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

data class ContentCardListItemDefinition<Event : AbstractEvent>(
    override val id: String,
    val card: ContentCardDefinition<Event>,
    override val componentId: String = ComponentDefinition.createComponentId(CONTENT_CARD_LIST_ITEM_ID, id)
) : ListDefinition.Item() {

    companion object {
        private const val CONTENT_CARD_LIST_ITEM_ID = "CONTENT_CARD_LIST_ITEM_ID"
    }
}
