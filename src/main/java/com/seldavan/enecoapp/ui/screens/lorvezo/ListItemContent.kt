/*
 * Renders the order details list as a lazy list item on a rectangular background, taking the list
 * colour, padding and list style from the order details style.
 */
package com.seldavan.enecoapp.ui.screens.lorvezo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.viewmodel.order.details.OrderDetailsViewModel
import com.seldavan.enecoapp.ui.components.list.ListComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor

internal class ListItemContent(
    private val style: OrderDetailsViewModel.Style,
    private val output: OrderDetailsViewModel.Output.Default,
) {
    @Composable
    fun LazyItemScope.Content() {
        Box(
            modifier = Modifier
                .background(
                    color = style.listBackgroundColor.toColor(),
                    shape = RectangleShape,
                )
                .padding(
                    start = style.listPadding.leading.dp,
                    top = style.listPadding.top.dp,
                    end = style.listPadding.trailing.dp,
                    bottom = style.listPadding.bottom.dp,
                )
        ) {
            // The list style comes from the same style object, so the colour, the insets and the
            // look of the list all come from one place.
            ListComponent(properties = output.list, style = style.listStyle)
        }
    }
}
