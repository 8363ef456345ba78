/*
 * Renders an expandable card: ComponentLayout gets the definition and the caller's modifier, and
 * ExpandableCardLayoutLambda, built from the definition, style and body, draws inside it.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import androidx.compose.foundation.layout.BoxScope

/**
 * The body is a BoxScope block given an expanded flag, and the empty default allows a card with no
 * body.
 */
@Composable
fun <Event : AbstractEvent> ExpandableCardComponent(
    properties: ExpandableCardDefinition<Event>,
    style: ExpandableCardDefinition.Style = properties.provideStyle(appStyling),
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.(expanded: Boolean) -> Unit = {},
) {
    ComponentLayout(
        modifier = modifier,
        properties = properties,
        content = { ExpandableCardLayoutLambda(properties, style, content)(it) },
    )
}
