/*
 * Shows a card with a title, an optional subtext beneath it and an icon button pushed to the
 * trailing edge. It reports the definition's loading analytics event through the handler provided
 * by LocalAnalytics. The style defaults to what the definition derives from appStyling, and a
 * caller can pass its own. ComponentLayout wraps the card and supplies the modifier the card
 * actually uses.
 */
package com.seldavan.enecoapp.ui.components.addItem

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.AddItemDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.LocalAnalytics
import com.seldavan.enecoapp.ui.components.button.IconButtonComponent
import com.seldavan.enecoapp.ui.components.layout.CardLayout
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.text.TextComponent

@Composable
fun <Event : AbstractEvent> AddItemComponent(
    properties: AddItemDefinition<Event>,
    modifier: Modifier = Modifier,
    style: AddItemDefinition.Style = properties.provideStyle(appStyling),
) {
    // The handler is read here in composable scope because composition locals cannot be read
    // inside the LaunchedEffect coroutine.
    val analyticsHandler = LocalAnalytics.current
    // Report the loading analytics event whenever it changes
    LaunchedEffect(properties.analytics.onLoading) {
        // This also runs once on first composition, so the loading event is sent when the
        // component first appears.
        analyticsHandler.handle(properties.analytics.onLoading)
    }
    // The lambda's modifier shadows the function parameter, so the card gets the modifier
    // ComponentLayout hands back rather than the caller's one directly.
    ComponentLayout(modifier, properties) { modifier ->
        CardLayout(
            modifier.fillMaxWidth(),
            style = style.cardStyle,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column {
                    TextComponent(properties.title, style.titleTextStyle)
                    // When subtext is null the column holds only the title.
                    properties.subtext?.let { TextComponent(it, style.subTextStyle) }
                }
                // The weighted spacer takes all leftover row width, which keeps the icon button at
                // the end however long the texts are.
                Spacer(Modifier.weight(1f))
                IconButtonComponent(properties.iconButtonProperties, style = style.iconButtonStyle)
            }
        }
    }
}
