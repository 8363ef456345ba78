/*
 * Defines a composable lambda that renders one list item by wrapping its body in the shared
 * component layout.
 */
package com.seldavan.enecoapp.ui.components.list

import androidx.compose.runtime.Composable

import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

val ListItemRenderer: @Composable (item: ListDefinition.Item) -> Unit = { item ->
    ComponentLayout(item) {
        ListItemBody(item)
    }
}
