package com.seldavan.enecoapp.ui.components.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageCardListDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.card.UsageCardComponent

/**
 * Composable entry point for rendering a usage card list component.
 *
 * This function renders a horizontal [Row] and arranges a list of [UsageCardComponent] instances
 * according to the provided [definition]. Each usage card is given an equal weight within the row,
 * so they have the same width.
 *
 * Container behavior:
 * - The [Row] uses the external [modifier].
 * - A fixed spacing between each card is added horizontally.
 * - Each child card is wrapped with a weight of 1f, so all cards equally share the available width.
 *
 * @param definition The definition object containing the list of usage card items to display.
 * @param modifier The modifier to apply to the [Row] container.
 * @param style The style of the list. Defaults to the style from the app's component style provider.
 * @param Event The specific event type linked to each usage card.
 */
@Composable
internal fun <Event : AbstractEvent> UsageCardListComponent(
    definition: UsageCardListDefinition<Event>,
    modifier: Modifier = Modifier,
    style: UsageCardListDefinition.Style = appStyling.componentStyleProvider.usageCardListStyle,
) {
    // With equal weights, each card gets (row width minus spacing) divided by the card count; for
    // example three cards with 8dp spacing in a 316dp row are each 100dp wide.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(style.horizontalCardSpacing.dp),
    ) {
        // An empty card list renders an empty row with no spacing, since spacedBy only adds gaps
        // between children.
        definition.cards.forEach { card ->
            UsageCardComponent(
                properties = card,
                modifier = Modifier.weight(weight = 1f),
            )
        }
    }
}
