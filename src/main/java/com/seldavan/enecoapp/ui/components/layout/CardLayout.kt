/*
 * Lays out design-system cards in Compose, turning a CardToken or an explicit style into padding,
 * colour and elevation. Rectangular cards hand a CardDefinition to ComponentLayout. The value that
 * ComponentLayout passes to its block goes on to the composable that CardContainer returns, along
 * with the analytics handler read from LocalAnalytics. CardLayout wraps its content in the padded,
 * centred box from CardContentLayout, while BaseCardLayout gives content to the container as is.
 * CircleCardLayout builds its own circular Surface and takes no definition or analytics handler.
 */
package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.analytics.event.AnalyticsEvent
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler
import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.CardToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.LocalAnalytics
import com.seldavan.enecoapp.ui.extensions.token.toColor

/**
 * In every function here, style defaults to token.style, so passing only a token picks that
 * token's style, and an explicit style overrides the token entirely.
 */
@Composable
fun <Event : AbstractEvent> BaseCardLayout(
    modifier: Modifier = Modifier,
    definition: CardDefinition<Event> = CardDefinition(),
    token: CardToken = CardToken.ELEVATED,
    style: CardDefinition.Style = token.style,
    content: @Composable () -> Unit = {},
) {
    // The handler reports the card's analytics click event when the card is clicked.
    val analyticsHandler: AnalyticsHandler = LocalAnalytics.current
    // CardContainer(...) only builds a composable lambda; it is invoked at once with the value
    // ComponentLayout supplies to this block, so both calls are needed for anything to be drawn.
    ComponentLayout(
        modifier = modifier,
        properties = definition,
    ) {
        // Content is placed directly in the card's Surface with no padding box, unlike CardLayout.
        CardContainer(style, definition, analyticsHandler, content)(it)
    }
}

/**
 * Boxes [content] with the padding of the given card [style].
 */
@Composable
internal fun CardContentLayout(
    token: CardToken = CardToken.ELEVATED,
    style: CardDefinition.Style = token.style,
    content: @Composable BoxScope.() -> Unit = {},
) {
    // Leading maps to start and trailing to end, so the padding mirrors under right-to-left
    // layout; for example, a style with leading 16 and trailing 8 gives start 16.dp and end 8.dp.
    val padding: Padding = style.padding
    Box(
        modifier = Modifier.padding(
            start = padding.leading.dp,
            top = padding.top.dp,
            end = padding.trailing.dp,
            bottom = padding.bottom.dp,
        ),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

@Composable
fun CardLayout(
    modifier: Modifier = Modifier,
    token: CardToken = CardToken.ELEVATED,
    style: CardDefinition.Style = token.style,
    content: @Composable BoxScope.() -> Unit = {},
) {
    // Delegates to the generic overload with an empty CardDefinition typed to AbstractEvent and no
    // analytics event, so the token and style set only the card's look.
    CardLayout(
        modifier = modifier,
        definition = CardDefinition<AbstractEvent>(),
        token = token,
        style = style,
        content = content,
    )
}

@Composable
fun CircleCardLayout(
    modifier: Modifier = Modifier,
    token: CardToken = CardToken.ELEVATED,
    style: CardDefinition.Style = token.style,
    contentPadding: PaddingValues? = null,
    content: @Composable BoxScope.() -> Unit = {},
) {
    // Colour and elevation come from the style as for the other cards, but the shape is always
    // CircleShape and no ComponentLayout or CardContainer wraps this Surface.
    Surface(
        modifier = modifier,
        shape = CircleShape,
        color = style.backgroundColor.toColor(),
        elevation = style.elevationStyle.elevation.dp,
    ) {
        val padding: Padding = style.padding
        // An explicit content padding takes precedence over the style's padding
        Box(
            modifier = if (contentPadding != null) {
                Modifier.padding(contentPadding)
            } else {
                Modifier.padding(
                    start = padding.leading.dp,
                    top = padding.top.dp,
                    end = padding.trailing.dp,
                    bottom = padding.bottom.dp,
                )
            },
            contentAlignment = Alignment.Center,
        ) {
            content()
        }
    }
}

@Composable
fun <Event : AbstractEvent> CardLayout(
    modifier: Modifier = Modifier,
    definition: CardDefinition<Event> = CardDefinition(),
    event: AnalyticsEvent? = null,
    token: CardToken = CardToken.ELEVATED,
    style: CardDefinition.Style = token.style,
    headerActionDefinition: IconButtonDefinition<out Event>? = null,
    headerActionStyle: IconButtonDefinition.Style? = null,
    content: @Composable BoxScope.() -> Unit = {},
) {
   val analyticsHandler: AnalyticsHandler = LocalAnalytics.current
   // The card's Surface takes the modifier ComponentLayout hands on (the caller's, with the test
   // tag); a click sends definition.onClick and the analytics event.
   ComponentLayout(
       modifier = modifier,
       properties = definition,
   ) {
       // A non-null event gives a copy of definition whose analytics is
       // CardDefinition.Analytics(event); with null, definition is passed unchanged and keeps
       // whatever analytics it already had.
       CardContainer(style, event?.let { definition.copy(analytics = CardDefinition.Analytics(it)) } ?: definition, analyticsHandler) {
           CardContentLayout(
               token = token,
               style = style,
               content = content,
           )
       }(it)
   }
}
