/*
 * Renders a selection card from its definition, with a style that defaults to the one the
 * definition provides for appStyling. The loading state and analytics handler are read from
 * composition locals and handed to SelectionCardRenderer, which draws with the modifier
 * ComponentLayout passes to its content.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.card.SelectionCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.LocalAnalytics
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.loader.LocalLoadingState

@Composable
fun <Event : AbstractEvent> SelectionCardComponent(
    properties: SelectionCardDefinition<Event>,
    style: SelectionCardDefinition.Style = properties.provideStyle(appStyling)
) {
    // The current loading flag reaches the renderer as its wasSelected argument.
    val isLoading = LocalLoadingState.current
    val analyticsHandler = LocalAnalytics.current

    ComponentLayout(
        modifier = Modifier,
        properties = properties
    ) { modifier ->
        SelectionCardRenderer(
            style = style,
            definition = properties,
            wasSelected = isLoading,
            analyticsHandler = analyticsHandler
        ).renderCard(modifier = modifier)
    }
}
