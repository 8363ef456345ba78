/*
 * Renders an inline message card from an InlineMessageDefinition, plus a shimmer placeholder of
 * the same look for loading states. InlineMessageComponent picks the style, reports the view
 * analytics event and hands drawing to InlineMessageLayoutContent inside ComponentLayout.
 */
package com.seldavan.enecoapp.ui.components.inlinemessage

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.InlineMessageToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.LocalAnalytics
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.shimmer.ShimmerComponent
import com.seldavan.enecoapp.ui.extensions.toRoundedCornerShape
import com.seldavan.enecoapp.ui.extensions.token.toColor

/**
 * The style parameter is a fallback only, applied when the definition carries no style of its own.
 */
@Composable
fun <Event : AbstractEvent> InlineMessageComponent(
    definition: InlineMessageDefinition<Event>,
    modifier: Modifier = Modifier,
    style: InlineMessageDefinition.Style = InlineMessageToken.INFO.style
) {
    // Definition style wins; with neither set, INFO token style from the default parameter is
    // used.
    val combinedStyle = definition.style ?: style
    val analyticsHandler = LocalAnalytics.current

    val shape = combinedStyle.radius.toRoundedCornerShape()

    // Keyed on the title text, so recomposition with the same title does not resend the event,
    // while a changed title reports again; a null title still fires once on entering composition.
    LaunchedEffect(key1 = definition.title?.string) {
        // Reports the view event once the message is shown; a definition without analytics sends
        // nothing.
        definition.analytics?.let { analyticsHandler.handle(it.onView) }
    }

    // The lambda's modifier shadows the caller's, so the content uses whatever ComponentLayout
    // supplies.
    ComponentLayout(modifier, definition) { modifier ->
        InlineMessageLayoutContent(
            style = combinedStyle,
            shape = shape,
            definition = definition,
            modifier = modifier,
        )
    }
}

/**
 * Fixed 80dp tall shimmer using the same border width, border colour, radius and background as the
 * real message.
 */
@Composable
internal fun InlineMessageLoadingComponent(
    style: InlineMessageDefinition.Style,
    modifier: Modifier = Modifier
) {
    val shape = style.radius.toRoundedCornerShape()

    ShimmerComponent(
        modifier = modifier
            .height(80.dp)
            .border(
                width = style.borderSize.dp,
                color = style.borderColor.toColor(),
                shape = style.radius.toRoundedCornerShape(),
            )
            .background(style.backgroundColor.toColor(), shape)
    )
}
