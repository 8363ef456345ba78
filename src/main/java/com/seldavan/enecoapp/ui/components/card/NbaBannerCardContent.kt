/*
 * Two things share the name NbaBannerCardContent: a composable that lays out the banner body, and
 * a class that holds a visible flag, an event handler, a definition and a style. The class's
 * render adds padding and a visibility detector to the caller's modifier. It then wraps the body
 * in a CardLayout whose header action is the close button. When the detector reports the banner as
 * visible while the held flag is false, render sends onShowedBanner through the event handler. The
 * body draws an optional fixed-width image beside a padded column of title, text and link, on a
 * background brush built from the definition's colours.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.background
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import com.seldavan.enecoapp.shared.common.ui.design.component.NbaBannerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.link.LinkComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import androidx.compose.runtime.remember
import com.seldavan.enecoapp.ui.components.layout.CardLayout
import com.seldavan.enecoapp.ui.components.layout.EventHandler
import com.seldavan.enecoapp.ui.extensions.isVisible

// Card content of the banner: an optional image next to the text column.
@Composable
internal fun NbaBannerCardContent(
    definition: NbaBannerDefinition<*>,
    style: NbaBannerDefinition.Style,
) {
    Row {
        // Copying the nullable property into a local lets the null check smart-cast it for
        // ImageComponent.
        val imageDefinition = definition.image
        // With no image, the weighted text column takes the full row width.
        if (imageDefinition != null) {
            Box(
                modifier = Modifier
                    .width(style.imageWidth.dp)
                    .fillMaxHeight(),
            ) {
                ImageComponent(
                    properties = imageDefinition,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }

        // An empty list gives a transparent solid fill, and one colour gives a solid fill, since a
        // gradient needs at least two colours. With [A, B], the horizontal gradient runs from A at
        // the start edge to B at the end edge, in list order.
        val backgroundGradient = when {
            definition.backgroundColors.isEmpty() -> {
                SolidColor(ColorToken.TRANSPARENT.toColor())
            }

            definition.backgroundColors.size == 1 -> {
                SolidColor(definition.backgroundColors.first().toColor())
            }

            else -> {
                Brush.horizontalGradient(
                    definition.backgroundColors.map { sharedColor ->
                        sharedColor.toColor()
                    },
                )
            }
        }

        val contentPadding = style.contentPadding
        // The background sits before the padding in the chain, so the brush covers the padded
        // margin as well; in the other order, the padding would be left uncoloured.
        Column(
            modifier = Modifier
                .weight(1f)
                .background(
                    brush = backgroundGradient,
                ) // MUST be drawn before padding
                .padding(
                    start = contentPadding.leading.dp,
                    top = contentPadding.top.dp,
                    end = contentPadding.trailing.dp,
                    bottom = contentPadding.bottom.dp,
                ),
        ) {
            // Title and text take their colour from definition.textColor instead of the style, so
            // the colour can match the background set by the definition.
            TextComponent(
                text = definition.title,
                style = style.titleStyle.copy(color = definition.textColor),
                modifier = Modifier.padding(bottom = style.titleSpacingBottom.dp),
            )

            TextComponent(
                text = definition.text,
                style = style.textStyle.copy(color = definition.textColor),
                modifier = Modifier.padding(bottom = style.textSpacingBottom.dp),
            )

            // The link keeps its own style colour; textColor is not applied to it.
            LinkComponent(
                linkDefinition = definition.link,
                style = style.linkStyle,
            )
        }
    }
}

class NbaBannerCardContent<Event : AbstractEvent>(
    val visible: Boolean,
    val eventHandler: EventHandler<Event>,
    val definition: NbaBannerDefinition<Event>,
    val style: NbaBannerDefinition.Style
) {
    @Composable
    fun render(
        modifier: Modifier
    ) {
        // Keying remember on visible, eventHandler and definition rebuilds the callback when any
        // of them changes. A later report then sees current values instead of stale ones. With
        // visible=false, each true report sends onShowedBanner; with visible=true, or a false
        // report, nothing is sent.
        val onVisibilityChanged = remember(visible, eventHandler, definition) {
            { isVisible: Boolean ->
                if (isVisible && !visible) {
                    eventHandler.handle(definition.onShowedBanner)
                }
            }
        }

        // The 2.dp padding goes onto the caller's modifier before the visibility detector and
        // CardLayout see it.
        val modifierWithVisibilityDetection = modifier
            .padding(2.dp)
            .isVisible(
                onVisibilityChange = onVisibilityChanged
            )

        CardLayout(
            modifier = modifierWithVisibilityDetection,
            style = style.cardStyle,
            headerActionDefinition = definition.closeButtonProperties,
            headerActionStyle = style.closeButtonStyle
        ) {
            // Named arguments that give only definition and style cannot satisfy the class
            // constructor, which also needs visible and eventHandler. The call therefore resolves
            // to the top-level composable, not the class.
            NbaBannerCardContent(
                definition = definition,
                style = style,
            )
        }
    }
}
