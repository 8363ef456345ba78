package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.DividerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageIndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable

/**
 * Describes a list component with an optional title and loadable items.
 *
 * @property title the header title
 * @property items the loadable items of the list
 */
data class ListDefinition<Event : AbstractEvent>(
    val title: String? = null,
    val items: List<Loadable<Item, Event>>
) : ComponentDefinition<ListDefinition.Style>() {

    /**
     * Sealed, so every item type is declared in this package. Each item must give an id, and its
     * divider shows unless hideDivider is overridden.
     */
    sealed class Item : ComponentDefinition<UsageIndicatorDefinition.Style>() {
        open val hideDivider: Boolean = false
        abstract val id: String
    }

    /**
     * divider is optional; when null no divider style is supplied.
     */
    data class Style(
        val titleStyle: Text.Style,
        val titlePadding: Padding,
        val gap: SpacingToken,
        val divider: DividerDefinition.Style? = null,
        val horizontalListPadding: SpacingToken,
    ) : ComponentStyle

    /**
     * Factory helpers that build a ListDefinition from plain or Loadable items.
     */
    companion object {
        fun <Event : AbstractEvent> create(
            title: String? = null,
            items: List<Item>,
        ): ListDefinition<Event> {
            // Every item is wrapped as already loaded data, so the list starts with no loading
            // entries; an empty items list gives an empty list.
            return ListDefinition(
                title = title,
                items = items.map { Loadable.data(it) },
            )
        }


        /**
         * Creates a [ListDefinition] for displaying menu items.
         */
        fun <Event : AbstractEvent> createMenu(
            title: String? = null,
            items: List<MenuListItemDefinition<Event>>,
        ): ListDefinition<Event> {
            // Same as create, but the parameter only takes menu items.
            return ListDefinition(
                title = title,
                items = items.map { Loadable.data(it) },
            )
        }

        /**
         * Creates a [ListDefinition] for displaying Loadable menu items.
         */
        @Suppress("UNCHECKED_CAST")
        fun <Event : AbstractEvent> createLoadableMenu(
            title: String? = null,
            items: List<Loadable<MenuListItemDefinition<Event>, Event>>,
        ): ListDefinition<Event> {
            // Items are passed as given, so callers decide which entries are still loading. A menu
            // item is a list Item, and Loadable holds it unchanged, so the list is only re-typed.
            return ListDefinition(
                title = title,
                items = items as List<Loadable<Item, Event>>,
            )
        }
    }
}
