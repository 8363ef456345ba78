/*
 * Describes a product-selection dropdown for the usage overview: the entry currently shown, the
 * list of choices and the event fired when one is picked. The secondary constructor takes plain
 * UsageOverviewType values. It turns the selected one into a SelectedItem through item() and wraps
 * each choice in an Item, whose selection analytics default to that product's localized name.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.analytics.event.SelectDropdown
import com.seldavan.enecoapp.shared.analytics.event.SelectOption
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType

data class UsageDropdownMenuDefinition<Event : AbstractEvent>(
    val selectedItem: SelectedItem,
    val menuItems: List<Item>,
    val onSelectItem: Event,
    val onExpandAnalytics: SelectDropdown = SelectDropdown(
        "product_selection",
        ComponentType.PRODUCT_SELECTION,
    ),
) : ComponentDefinition<ComponentStyle>() {
    /**
     * Menu order follows the given list, and nothing here checks that the selected type appears in
     * it.
     */
    constructor(
        selectedOverviewType: UsageOverviewType,
        menuItems: List<UsageOverviewType>,
        onSelectItem: Event,
    ) : this(
        item(selectedOverviewType),
        menuItems = menuItems
            .map { Item(it) },
        onSelectItem = onSelectItem,
    )

    data class Item(
        val product: UsageOverviewType,
        val onSelectAnalytics: SelectOption = SelectOption(
            componentVariant = product.localizedString,
            componentType = ComponentType.PRODUCT_SELECTION,
        ),
    )

    data class SelectedItem(
        val type: UsageOverviewType,
        val text: AttributedText,
        val icon: ImageDefinition,
        val chevron: ImageDefinition,
    )
}
