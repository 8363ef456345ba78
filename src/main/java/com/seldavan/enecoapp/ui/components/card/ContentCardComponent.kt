/*
 * Renders a content card by passing its definition to ComponentLayout and drawing the body with
 * ContentCardLayoutLambda, styled by what the definition provides from appStyling unless a style
 * is passed in.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.card.ContentCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

@Composable
fun <Event : AbstractEvent> ContentCardComponent(
    properties: ContentCardDefinition<out Event>,
    style: ContentCardDefinition.Style = properties.provideStyle(appStyling),
) {
    ComponentLayout(modifier = Modifier, properties = properties, content = { ContentCardLayoutLambda(style, properties)(it) })
}
