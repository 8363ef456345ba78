/*
 * Renders a select control: a read-only text field that shows the current selection or the hint,
 * and a menu that lists every entry of properties.items. One remembered boolean holds the open
 * state. The field toggle, the dismiss callback and each item's click handler all share it.
 * Choosing an item goes through the event that properties.eventFor builds. The shown label changes
 * only when the caller passes a new properties.selected.
 */
package com.seldavan.enecoapp.ui.components.dropdown

import androidx.compose.foundation.background
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.DropdownProperties
import com.seldavan.enecoapp.shared.common.ui.design.component.DropdownStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.TextInput
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.input.BasicInputComponent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.toHandler
import com.seldavan.enecoapp.ui.extensions.token.toColor

/**
 * The opt-in is needed because ExposedDropdownMenuBox is experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T, Event : AbstractEvent> DropDownComponent(
    properties: DropdownProperties<T, Event>,
    style: DropdownStyle = appStyling.componentStyleProvider.dropdownStyle,
) {
    // Starts closed and survives recomposition. It is reset only by the toggle, a dismiss or an
    // item click.
    var expanded = remember { mutableStateOf(false) }
    // The modifier that ComponentLayout hands in is applied to the box only, not to the menu.
    ComponentLayout(properties = properties) { modifier ->
        ExposedDropdownMenuBox(
            expanded = expanded.value,
            // Toggles the menu regardless of the requested state
            onExpandedChange = {
                expanded.value = expanded.value.not()
            },
            modifier = modifier,
        ) {
            // The read-only field shows the selected item's label, or the hint when nothing is
            // selected.
            BasicInputComponent(
                properties = TextInput<Event>(
                    readOnly = true,
                    placeholderText = properties.hint,
                    value = properties.selected?.label
                ),
                style = appStyling.componentStyleProvider.textInputStyle,
            )
            // exposedDropdownSize matches the menu's width to the anchoring field. The background
            // uses the dropdown style's colour with square corners.
            ExposedDropdownMenu(
                expanded = expanded.value,
                onDismissRequest = {
                    expanded.value = false
                },
                modifier = Modifier
                    .background(
                        style.color.toColor(),
                        shape = RectangleShape,
                    )
                    .exposedDropdownSize(),
            ) {
                // Rows appear in list order, one for each item. An empty list opens an empty menu.
                properties.items.forEach {
                    // When toHandler returns null for an item's event, the row gets a no-op, so
                    // clicking it leaves the menu open.
                    DropdownMenuItem(
                        modifier = Modifier.testTag(it.testTag),
                        onClick = properties.eventFor(it.item).toHandler { expanded.value = false }
                            ?: {},
                    ) {
                        // Labels use the dropdown style's text style rather than the input style
                        // used by the field.
                        TextComponent(it.label, style.textStyle)
                    }
                }
            }
        }
    }
}
