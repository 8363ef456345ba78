/*
 * Renders a service banner card by invoking ServiceBannerCardRenderer with the modifier
 * ComponentLayout passes to its content. It also sends the definition's onLoading analytics event
 * through the handler taken from the analytics composition local.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ServiceBannerCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.LocalAnalytics
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

@Composable
fun <Event : AbstractEvent> ServiceBannerCardComponent(
    properties: ServiceBannerCardDefinition<Event>,
    modifier: Modifier = Modifier,
    style: ServiceBannerCardDefinition.Style = properties.provideStyle(appStyling)
) {
    val analyticsHandler = LocalAnalytics.current

    // Keyed on the onLoading value, the effect runs when the component enters composition and
    // again only when that event changes, not on every recomposition.
    LaunchedEffect(key1 = properties.analytics.onLoading) {
        analyticsHandler.handle(properties.analytics.onLoading)
    }

    ComponentLayout(
        modifier = modifier,
        properties = properties
    ) { clickable ->
        ServiceBannerCardRenderer(
            style = style,
            definition = properties
        )(clickable)
    }
}
