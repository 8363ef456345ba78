package com.seldavan.enecoapp.ui.components.dashboard.widget

import androidx.compose.runtime.Composable

import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.ProductUsageDefinition

/**
 * Displays the content within a product usage tile widget.
 *
 * @param style Style definition for the product usage widget.
 */
fun ProductUsageTile(
    style: ProductUsageDefinition.Style
): @Composable (ProductUsageDefinition<*>) -> Unit = {
    Content(
        definition = it,
        style = style
    )
}
