/*
 * Draws one meter disruption as a card: an outer Box takes the caller's modifier, CardLayout takes
 * the style's card style, and DisruptionCardContent fills it.
 */
package com.seldavan.enecoapp.ui.components.disruption

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.MeterDisruptionDefinition
import com.seldavan.enecoapp.ui.components.layout.CardLayout

@Composable
fun DisruptionCard(
    modifier: Modifier = Modifier,
    style: MeterDisruptionDefinition.Style,
    definition: MeterDisruptionDefinition<*>
) {
    // The modifier goes on this Box, because CardLayout is not given a modifier here.
    Box(modifier = modifier) {
        CardLayout(
            style = style.cardStyle
        ) {
            DisruptionCardContent(definition = definition, style = style)
        }
    }
}
