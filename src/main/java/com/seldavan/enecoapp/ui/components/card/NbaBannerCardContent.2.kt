package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.layout.padding
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.NbaBannerDefinition
import com.seldavan.enecoapp.ui.components.layout.CardLayout
import com.seldavan.enecoapp.ui.components.layout.EventHandler
import com.seldavan.enecoapp.ui.extensions.isVisible

/**
 * Card wrapper for an NBA banner that reports `definition.onShowedBanner` when the card comes into
 * view. `visible` is the loading state supplied by the caller.
 */
class NbaBannerCardContent(
    val visible: Boolean,
    val eventHandler: EventHandler<AbstractEvent>,
    val definition: NbaBannerDefinition<*>,
    val style: NbaBannerDefinition.Style
) {
    @Composable
    fun render(
        modifier: Modifier
    ) {
        // Keyed on the three inputs so the same callback instance is reused across recompositions
        // until one of them changes.
        val onVisibilityChanged = remember(visible, eventHandler, definition) {
            { isVisible: Boolean ->
                if (isVisible && !visible) {
                    // Fires only when the card becomes visible while `visible` is false.
                    eventHandler.handle(definition.onShowedBanner)
                }
            }
        }

        // The padding is applied before `isVisible`, so visibility is measured on the padded area.
        val modifierWithVisibilityDetection = modifier
            .padding(2.dp)
            .isVisible(
                onVisibilityChange = onVisibilityChanged
            )

        CardLayout(
            modifier = modifierWithVisibilityDetection,
            style = style.cardStyle,
            closeButtonProperties = definition.closeButtonProperties,
            closeButtonStyle = style.closeButtonStyle
        ) {
            NbaBannerBodyContent(
                style = style,
                definition = definition
            ).apply {
                render()
            }
        }
    }
}
