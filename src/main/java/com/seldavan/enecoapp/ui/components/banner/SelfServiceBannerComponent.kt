/*
 * Places a self-service banner inside ComponentLayout, with its style taken from appStyling by
 * default.
 */
package com.seldavan.enecoapp.ui.components.banner

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.SelfServiceBannerDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

@Composable
fun <Event : AbstractEvent> SelfServiceBannerComponent(
    properties: SelfServiceBannerDefinition<Event>,
    style: SelfServiceBannerDefinition.Style = properties.provideStyle(appStyling)
) {
    // SelfServiceBannerContent returns a composable that takes a modifier, and it is called with
    // the modifier ComponentLayout passes in.
    ComponentLayout(
        properties = properties,
        content = { SelfServiceBannerContent(properties, style)(it) }
    )
}
