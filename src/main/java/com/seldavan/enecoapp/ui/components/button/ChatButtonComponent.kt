/*
 * Draws a chat button inside ComponentLayout. ChatButton builds its content from the style, the
 * definition and the screen's analytics handler.
 */
package com.seldavan.enecoapp.ui.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ChatButtonDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.LocalAnalytics
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

/**
 * Chat button drawn from its definition; clicks report to the analytics handler of the
 * surrounding screen.
 */
@Composable
fun <Event : AbstractEvent> ChatButtonComponent(
    properties: ChatButtonDefinition<Event>,
    modifier: Modifier = Modifier,
    style: ChatButtonDefinition.Style = properties.provideStyle(appStyling),
) {
    // The value comes from the nearest enclosing provider of LocalAnalytics.
    val analytics = LocalAnalytics.current
    ComponentLayout(modifier = modifier, properties = properties) {
        // ChatButton returns a composable lambda, which is invoked at once with the value that the
        // layout supplies.
        ChatButton(style, properties, analytics)(it)
    }
}
