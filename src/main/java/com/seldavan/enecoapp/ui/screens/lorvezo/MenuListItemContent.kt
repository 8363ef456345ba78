/*
 * Renders the default output's menu item as a lazy list item, styled with the order details menu
 * item style and with no wrapper or padding of its own.
 */
package com.seldavan.enecoapp.ui.screens.lorvezo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.order.details.OrderDetailsViewModel
import com.seldavan.enecoapp.ui.components.list.MenuListItemComponent

internal class MenuListItemContent(
    private val output: OrderDetailsViewModel.Output.Default,
    private val style: OrderDetailsViewModel.Style,
) {
    @Composable
    fun LazyItemScope.Content() {
        MenuListItemComponent(properties = output.menuItem, style = style.menuItemStyle)
    }
}
