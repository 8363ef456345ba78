/*
 * Describes a product order card that is either filled with content or a loading placeholder. Each
 * variant turns its product items into a ListDefinition exposed as listProperties. Loading can
 * also build a Default from the preview text, with its own placeholder items put in. Style holds
 * the card and text styles, padding and title spacing used to draw it.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ProductListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

sealed class ProductOrderCardDefinition<Event : AbstractEvent> :
    ComponentDefinition<ProductOrderCardDefinition.Style>() {

    data class Default<Event : AbstractEvent>(
        val overline: String,
        val title: String?,
        private val items: List<ProductListItemDefinition>
    ) : ProductOrderCardDefinition<Event>() {
        override val listProperties: ListDefinition<Event> = ListDefinition.create(
            items = items
        )
    }

    data class Loading<Event : AbstractEvent>(
        private val amountOfItems: Int
    ) : ProductOrderCardDefinition<Event>() {
        override val listProperties: ListDefinition<Event> = ListDefinition.create(
            items = (0 until amountOfItems).map { ProductListItemDefinition.Loading("$it") }
        )

        val defaultProperties: Default<Event>
            get() = ProductOrderCardDefinitionPreview().properties<Event>().copy(
                items = listProperties.items.mapNotNull { it.data as? ProductListItemDefinition }
            )
    }

    abstract val listProperties: ListDefinition<Event>

    data class Style(
        val cardStyle: CardDefinition.Style,
        val overlineTextStyle: Text.Style,
        val titleTextStyle: Text.Style,
        val extraCardPadding: Padding,
        val titleSpacingTop: Int,
        val titleSpacingBottom: Int,
    ) : ComponentStyle
}
