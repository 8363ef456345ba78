/*
 * Builds a Material top app bar from a navigation bar definition and its style. It shows a back
 * icon only when showBackAction is set, then a title, one icon button per definition action, and a
 * close button when showCloseAction is set. Action and close events are turned into click handlers
 * through toHandler. When no handler results, a remembered empty lambda is used instead. Colours
 * come from the style's tokens, and the height parameter is passed to TopAppBar as its elevation.
 */
package com.seldavan.enecoapp.ui.components.navigation

import androidx.compose.material.IconButton
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.layout.EventHandler
import com.seldavan.enecoapp.ui.extensions.toHandler
import com.seldavan.enecoapp.ui.extensions.token.toColor

internal class NavigationBarComponent(
    private val definition: NavigationBarDefinition<*>,
    private val style: NavigationBarDefinition.Style,
    private val height: Dp,
    private val handler: EventHandler<AbstractEvent>,
    private val onBackAction: () -> Unit
) {

    @Composable
    operator fun invoke(modifier: Modifier) {
        // A null icon leaves TopAppBar's navigation slot empty, so no back button is drawn when
        // showBackAction is false.
        val navigationIcon = if (definition.showBackAction) {
            @Composable {
                // The back button gets onBackAction directly, while the action and close buttons
                // below go through the event handler.
                NavigationBarContent(definition, handler, onBackAction, style)()
            }
        } else null
        // Here height sets the bar's shadow depth as elevation, not its size.
        TopAppBar(
            title = {
                NavigationBarTitle(definition, style)()
            },
            modifier = modifier,
            navigationIcon = navigationIcon,
            actions = {
                definition.actions.forEach { actionButton ->
                    // Falls back to a no-op when the event has no handler
                    val onClick = (actionButton.onActionClicked as AbstractEvent?).toHandler() ?: remember { {} }
                    IconButton(onClick) {
                        ImageComponent(actionButton.image)
                    }
                }
                if (definition.showCloseAction) {
                    // The nullable cast lets a missing close event reach the same no-op fallback
                    // that the action buttons use.
                    val onClick = (definition.onCloseClicked as AbstractEvent?).toHandler() ?: remember { {} }
                    IconButton(onClick) {
                        ImageComponent(style.closeIcon)
                    }
                }
            },
            backgroundColor = style.backgroundColor.toColor(),
            contentColor = style.foregroundColor.toColor(),
            elevation = height
        )
    }
}
