/*
 * Renders a notification: the style's border radius becomes a rounded shape, and
 * NotificationSurface draws inside ComponentLayout with the modifier that layout hands back, while
 * the close callback passes straight through.
 */
package com.seldavan.enecoapp.ui.components.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.NotificationDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.extensions.toRoundedCornerShape

@Composable
fun <Event : AbstractEvent> NotificationComponent(
    onCloseClicked: () -> Unit,
    properties: NotificationDefinition<Event>,
    style: NotificationDefinition.Style,
    modifier: Modifier = Modifier
) {
    // The Surface receives this shape, taken from the same border style whose border
    // NotificationSurface applies.
    val shape = style.borderStyle.radius.toRoundedCornerShape()

    // The lambda's modifier parameter shadows the caller's one, so the surface uses what
    // ComponentLayout passes in.
    ComponentLayout(
        modifier,
        properties
    ) { modifier: Modifier ->
        NotificationSurface(
            modifier = modifier,
            style = style,
            shape = shape,
            definition = properties,
            onCloseClicked = onCloseClicked
        )
    }
}
