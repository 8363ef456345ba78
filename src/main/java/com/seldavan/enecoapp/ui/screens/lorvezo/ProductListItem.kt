/*
 * Builds a composable lambda for a lazy list item outside composition, so the order details list
 * can add it as an item.
 */
package com.seldavan.enecoapp.ui.screens.lorvezo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.viewmodel.order.details.OrderDetailsViewModel
import com.seldavan.enecoapp.ui.components.card.ProductOrderCardComponent

// Item content showing the order's product list card, padded by the style's product list padding.
internal fun ProductListItem(
    style: OrderDetailsViewModel.Style,
    output: OrderDetailsViewModel.Output.Default
): @Composable LazyItemScope.() -> Unit = {
    val productListPadding = style.productListPadding
    Box(
        modifier = Modifier
            .padding(
                start = productListPadding.leading.dp,
                top = productListPadding.top.dp,
                end = productListPadding.trailing.dp,
                bottom = productListPadding.bottom.dp,
            )
    ) {
        // Leading and trailing map to start and end, so they swap sides in right-to-left layouts;
        // each padding number is used directly as dp.
        ProductOrderCardComponent(
            definition = output.productList
        )
    }
}
