/*
 * Renders a redelivery card as a Sun graphic in the card's active color, centered in a full-width
 * box 220 dp high, with the center text drawn inside it. Optional bottom text follows. Within the
 * column, the sun box is always emitted first, and the bottom text only comes after its spacing.
 */
package com.seldavan.enecoapp.ui.screens.usage.components.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.RedeliveryCard
import com.seldavan.enecoapp.ui.components.graphs.Sun
import com.seldavan.enecoapp.ui.components.graphs.SunComponent
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp as spacingDp

@Composable
internal fun ColumnScope.RedeliveryContent(
    card: RedeliveryCard,
    modifier: Modifier,
) {
    // The stroke width is fixed at 20, and the color comes from the card styling rather than its
    // data.
    val sunProperties = Sun.Properties(
        color = card.styling.activeColor,
        strokeWidth = 20,
    )

    Box(
        modifier = Modifier
            .height(220.dp)
            .fillMaxWidth(fraction = 1f),
        contentAlignment = Alignment.Center,
    ) {
        // The caller's modifier goes to the sun, not the outer box. fillMaxSize makes the sun take
        // the whole 220 dp box.
        SunComponent(
            sunProperties,
            modifier
                .fillMaxSize(fraction = 1f)
                .fillMaxSize(fraction = 1f),
        ) {
            RedeliveryCenterTextContent(card)
        }
    }

    // When bottomText is null, the X_3 spacing is skipped too, so no gap is left at the end.
    card.data.bottomText?.let { attributedText ->
        SpacingComponent(height = SpacingToken.X_3.spacingDp())
        AttributedTextComponent(
            text = attributedText,
            modifier = Modifier.fillMaxWidth(fraction = 1f),
            textAlign = TextAlign.Center,
        )
    }
}
