/*
 * Renders the product usage widget on the dashboard. ProductUsageComponent reads the product usage
 * style once and builds the card's WidgetDefinition.Style from its padding and card style. It then
 * hands the properties to WidgetComponent, typed as ProductUsageDefinition. WidgetComponent's
 * content lambda calls Content, which lays out through ComponentLayout.
 */
package com.seldavan.enecoapp.ui.components.dashboard.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.ProductUsageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

/**
 * The style defaults to the shared app styling. ProductUsageContent returns a function, which is
 * applied to the modifier that ComponentLayout supplies.
 */
@Composable
internal fun <Event : AbstractEvent> Content(
    definition: ProductUsageDefinition<Event>,
    style: ProductUsageDefinition.Style = appStyling.homeWidgetStyleProvider.productUsageStyle,
) = ComponentLayout(properties = definition) { modifier ->
    // Title, icon and the cost and consumption insights, spaced by the style.
    ProductUsageContent(definition, style)(modifier)
}

@Composable
fun <Event : AbstractEvent> ProductUsageComponent(
    properties: WidgetDefinition<out Event>,
    modifier: Modifier = Modifier,
) {
    // Read once so the card style and the inner content use the same style object.
    val productUsageStyle = appStyling.homeWidgetStyleProvider.productUsageStyle
    WidgetComponent<ProductUsageDefinition<Event>, Event>(
        properties = properties,
        style = WidgetDefinition.Style(productUsageStyle.padding, 0, productUsageStyle.cardStyle),
        modifier = modifier,
    ) { Content(it, productUsageStyle) }
}
