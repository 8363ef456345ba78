/*
 * Places one inline message as a lazy list item, inset by the order details style's product list
 * padding.
 */
package com.seldavan.enecoapp.ui.screens.lorvezo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.order.details.OrderDetailsViewModel
import com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageComponent

internal class InlineMessageItemContent(
    private val style: OrderDetailsViewModel.Style,
    private val definition: InlineMessageDefinition<*>,
) {
    @Composable
    fun LazyItemScope.Content() {
        // Style padding values are plain numbers converted with .dp, and leading and trailing map
        // to start and end so the insets flip in right-to-left layouts; for example, leading 16
        // gives 16.dp on the left in left-to-right and on the right in right-to-left.
        Box(
            modifier = Modifier.padding(
                start = style.productListPadding.leading.dp,
                top = style.productListPadding.top.dp,
                end = style.productListPadding.trailing.dp,
                bottom = style.productListPadding.bottom.dp,
            )
        ) {
            InlineMessageComponent(definition = definition)
        }
    }
}
