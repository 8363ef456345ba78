package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * A dropdown: the selected item, whose label the closed field shows, the items to pick from, the
 * event each item's value raises when picked, and the icon that opens the list.
 */
data class DropdownProperties<T, Event : AbstractEvent>(
    val selected: DropdownItem<T>?,
    val items: List<DropdownItem<T>>,
    val onSelected: (T) -> Event?,
    val icon: IconDefinition,
) : ComponentDefinition<DropdownStyle>() {
    /** The closed field shows the selected item's label; with nothing selected it stays empty. */
    val hint: String?
        get() = selected?.label

    fun eventFor(item: T): Event? = onSelected(item)
}

/**
 * One entry of a dropdown: its test tag (also its id), the label shown and the value it stands for.
 */
data class DropdownItem<T>(
    val testTag: String,
    val label: String,
    val item: T,
)

/** The open list's background color and the text style of its entries. */
data class DropdownStyle(
    val color: SharedColor,
    val textStyle: Text.Style,
) : ComponentStyle
