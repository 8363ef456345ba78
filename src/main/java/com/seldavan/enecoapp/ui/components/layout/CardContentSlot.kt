/*
 * Lays out the inside of a card: a full-size clickable box holding the card content and, when
 * supplied, an icon button. CardSurface creates and invokes this on each composition, passing its
 * card settings through unchanged. The click handler comes from cardDefinition.onClick and is
 * handed, together with analyticsEvent, to clickableWithOptional on the outer box.
 */
package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.analytics.event.AnalyticsEvent
import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.CardToken
import com.seldavan.enecoapp.ui.components.button.IconButtonComponent
import com.seldavan.enecoapp.ui.extensions.clickableWithOptional
import com.seldavan.enecoapp.util.ifNotNull

class CardContentSlot(
    private val cardDefinition: CardDefinition<*>,
    private val analyticsEvent: AnalyticsEvent?,
    private val cardToken: CardToken,
    private val cardStyle: CardDefinition.Style,
    private val content: @Composable BoxScope.() -> Unit,
    private val iconButtonDefinition: IconButtonDefinition<*>?,
    private val iconButtonStyle: IconButtonDefinition.Style?,
) {
    @Composable
    operator fun invoke() {
        // The box fills whatever space the surface gives, so the click area covers the whole card.
        // TopEnd alignment places the icon button in the top end corner, which is top right in
        // left to right layouts.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickableWithOptional(
                    event = cardDefinition.onClick,
                    analyticsEvent = analyticsEvent,
                ),
            contentAlignment = Alignment.TopEnd,
        ) {
            // Composed first, so the icon button, composed after it in the same box, is drawn
            // above it.
            CardContentLayout(cardToken, cardStyle, content)
            // The icon button is only shown when both its definition and style are present
            ifNotNull(iconButtonDefinition, iconButtonStyle) { definition, style ->
                Box {
                    IconButtonComponent(definition = definition, style = style)
                }
            }
        }
    }
}
