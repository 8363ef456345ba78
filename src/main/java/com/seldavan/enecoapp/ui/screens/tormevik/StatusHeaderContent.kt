/*
 * Draws the status header as a centred column: model title, description, image, driving range
 * text, a dual progress bar, value text and an optional dismissible notification, with the style's
 * text bottom spacing between items. The screen type only reorders the first three items and
 * chooses the description class, and everything after them is the same for every type. Loadable
 * parts go to LoadableContent, which decides when each content lambda runs. The dismissed flag is
 * local composition state that the close handler in the companion also writes.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.foundation.background
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.seldavan.enecoapp.shared.common.ui.design.component.tormevik.TormeVikStatusHeaderDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home.TormeVikControlScreenType
import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.loader.LoadableContent
import com.seldavan.enecoapp.ui.components.notification.NotificationComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor

class StatusHeaderContent(
    private val style: TormeVikStatusHeaderDefinition.Style,
    private val type: TormeVikControlScreenType,
    private val definition: TormeVikStatusHeaderDefinition<*>
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // Hides the notification box once the user has closed it
        val isDismissed = remember { mutableStateOf(false) }
        Column(
            modifier = modifier.background(
                color = style.backgroundColor.toColor(),
                shape = RectangleShape
            ),
            verticalArrangement = Arrangement.spacedBy(
                space = style.textBottomSpacing.dp
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // On HOME the image follows the title and description; on any other type it comes
            // first, above the title.
            if (type == TormeVikControlScreenType.HOME) {
                TextComponent(text = definition.model, style = style.titleStyle)
                LoadableContent(
                    loadable = definition.description,
                    content = { DescriptionContent(style)(it) }
                )
                ImageComponent(properties = definition.image)
            } else {
                ImageComponent(properties = definition.image)
                TextComponent(text = definition.model, style = style.titleStyle)
                LoadableContent(
                    loadable = definition.description,
                    content = { AlternateDescriptionContent(style)(it) }
                )
            }
            // The loaded number is ignored. It only controls when the separately held driving
            // range text appears, which is once the value is ready.
            LoadableContent(
                loadable = definition.estimatedDrivingRangeValue,
                content = { _: Int ->
                    TextComponent(text = definition.estimatedDrivingRangeText, style = style.estimateDrivingRangeStyle)
                }
            )
            // The loaded value is the current progress, and the definition's target value and
            // stripe colour are passed with it to DualProgressBar.
            LoadableContent(
                loadable = definition.soc,
                content = { progress: Int ->
                    DualProgressBar(
                        progress = progress,
                        targetSoc = definition.targetSoc,
                        style = style.progressBarStyle,
                        stripeColor = definition.targetProgressBarColor.toColor()
                    )
                }
            )
            LoadableContent(
                loadable = definition.socText,
                content = { SocContent(style, definition)(it) }
            )
            // remember has no key, so after a dismissal the notification stays hidden while this
            // header stays in composition, even if the definition later carries a different
            // notification.
            definition.notificationBoxProperties?.let { notification ->
                if (!isDismissed.value) {
                    NotificationComponent(
                        properties = notification,
                        style = definition.notificationBoxStyle,
                        onCloseClicked = { dismissNotification(isDismissed) }
                    )
                }
            }
        }
    }

    private companion object {
        /**
         * Sets the shared flag, which recomposes the header without the notification, and then
         * logs the click.
         */
        private fun dismissNotification(isDismissed: MutableState<Boolean>) {
            isDismissed.value = true
            debug("Close clicked")
        }
    }
}
