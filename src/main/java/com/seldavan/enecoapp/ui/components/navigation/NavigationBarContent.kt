package com.seldavan.enecoapp.ui.components.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.layout.EventHandler
import com.seldavan.enecoapp.ui.extensions.handle

/**
 * Draws the navigation bar's back button as a 40 dp wide icon button showing the style's back
 * image. A click goes through handleBack, which either sends the definition's override event to
 * the event handler or calls the supplied onBackClicked callback, and never does both.
 */
class NavigationBarContent(
    val definition: NavigationBarDefinition<*>,
    val eventHandler: EventHandler<AbstractEvent>,
    val onBackClicked: () -> Unit,
    val style: NavigationBarDefinition.Style,
) {
    @Composable
    operator fun invoke() {
        // Fixed 40 dp wide box holding the back button.
        Box(modifier = Modifier.width(40.dp)) {
            // The click lambda is keyed on all three inputs, so a new definition, handler or
            // callback replaces it instead of leaving the old one captured.
            val onClick = remember(definition, eventHandler, onBackClicked) {
                { handleBack(definition, eventHandler, onBackClicked) }
            }
            IconButton(onClick = onClick) {
                ImageComponent(style.backButton)
            }
        }
    }

    companion object {
        /**
         * Sends the definition's override event if one is set, otherwise calls [onBackClicked].
         */
        @JvmStatic
        fun handleBack(
            definition: NavigationBarDefinition<*>,
            eventHandler: EventHandler<AbstractEvent>,
            onBackClicked: () -> Unit,
        ) {
            if (definition.overrideOnBackClicked != null) {
                // The definition is star-projected, so the override is cast to AbstractEvent?
                // before being passed to the handler through the handle extension.
                val overrideOnBackClicked = definition.overrideOnBackClicked as AbstractEvent?
                overrideOnBackClicked.handle(eventHandler)
            } else {
                // This fallback runs only when the definition sets no override event.
                onBackClicked()
            }
        }
    }
}
