/*
 * Draws a redelivery card's optional center text, centered. It emits nothing when centerText is
 * null.
 */
package com.seldavan.enecoapp.ui.screens.usage.components.widget

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.RedeliveryCard
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent

@Composable
internal fun RedeliveryCenterTextContent(card: RedeliveryCard) {
    // RedeliveryContent passes this as the content slot of SunComponent, so this alignment places
    // the text inside the sun graphic.
    card.data.centerText?.let { attributedText ->
        AttributedTextComponent(
            text = attributedText,
            textAlign = TextAlign.Center,
        )
    }
}
