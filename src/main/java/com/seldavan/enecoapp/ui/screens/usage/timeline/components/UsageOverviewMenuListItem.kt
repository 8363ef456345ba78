/*
 * Lazy-list row that renders any menu list item definition through the shared menu list item
 * component, leaving its type parameter open.
 */
package com.seldavan.enecoapp.ui.screens.usage.timeline.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.list.MenuListItemDefinition
import com.seldavan.enecoapp.ui.components.list.MenuListItemComponent

@Composable
fun LazyItemScope.UsageOverviewMenuListItem(definition: MenuListItemDefinition<*>) {
    MenuListItemComponent(properties = definition)
}
