/*
 * Picks what the order details screen shows for an output: the default content with the injected
 * style, an error layout for errors, and nothing for any other output type.
 */
package com.seldavan.enecoapp.ui.screens.lorvezo

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.order.details.OrderDetailsViewModel
import com.seldavan.enecoapp.ui.components.error.ErrorLayout

internal class OrderDetailsOutputContent(
    private val style: OrderDetailsViewModel.Style,
) {
    @Composable
    fun Content(output: OrderDetailsViewModel.Output) {
        when (output) {
            is OrderDetailsViewModel.Output.Default -> Content(output = output, style = style)
            is OrderDetailsViewModel.Output.Error -> ErrorLayout(errorProperties = output.errorProperties)
            else -> return
        }
    }
}
