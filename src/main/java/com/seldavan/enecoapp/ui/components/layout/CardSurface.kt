/*
 * Draws the outer surface of a card and places the card's inner slot on it. Background colour,
 * corner shape and elevation all come from cardStyle. Every constructor value, cardStyle included,
 * is passed as is to CardContentSlot, which is created and invoked inside the Surface on each
 * composition.
 */
package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.unit.dp
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.analytics.event.AnalyticsEvent
import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.CardToken
import com.seldavan.enecoapp.ui.extensions.toRoundedCornerShape
import com.seldavan.enecoapp.ui.extensions.token.toColor

class CardSurface(
    private val cardStyle: CardDefinition.Style,
    private val cardDefinition: CardDefinition<*>,
    private val analyticsEvent: AnalyticsEvent?,
    private val cardToken: CardToken,
    private val content: @Composable BoxScope.() -> Unit,
    private val iconButtonDefinition: IconButtonDefinition<*>?,
    private val iconButtonStyle: IconButtonDefinition.Style?,
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // The caller's modifier applies only to the Surface, so any size and placement the caller
        // sets bound the full-size content box inside it. Elevation is the style's numeric
        // elevation read as dp; for example, 4 becomes 4.dp.
        Surface(
            modifier = modifier,
            color = cardStyle.backgroundColor.toColor(),
            shape = cardStyle.radius.toRoundedCornerShape(),
            elevation = cardStyle.elevationStyle.elevation.dp,
        ) {
            CardContentSlot(
                cardDefinition = cardDefinition,
                analyticsEvent = analyticsEvent,
                cardToken = cardToken,
                cardStyle = cardStyle,
                content = content,
                iconButtonDefinition = iconButtonDefinition,
                iconButtonStyle = iconButtonStyle,
            )()
        }
    }
}
