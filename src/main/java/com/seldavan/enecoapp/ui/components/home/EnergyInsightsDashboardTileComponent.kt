/*
 * Renders an energy-insights dashboard tile from a view model that Koin supplies by default. The
 * model's OPEN_DETAILS action is forwarded to the caller's onOpenDetails callback. The model's
 * output is drawn as a card list through AnalyticsLayout.
 */
package com.seldavan.enecoapp.ui.components.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.CardListDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.energyinsights.EnergyInsightsDashboardTileViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.energyinsights.EnergyInsightsDashboardTileViewModelAction
import com.seldavan.enecoapp.shared.common.viewmodel.energyinsights.EnergyInsightsDashboardTileViewModelOutput
import com.seldavan.enecoapp.ui.components.card.CardListComponent
import com.seldavan.enecoapp.ui.components.layout.AnalyticsLayout
import org.koin.androidx.compose.koinViewModel

@Composable
fun EnergyInsightsDashboardTileComponent(
    modifier: Modifier = Modifier,
    model: EnergyInsightsDashboardTileViewModel = koinViewModel(),
    onOpenDetails: () -> Unit,
) {
    // Keyed on onOpenDetails, so recompositions reuse the same handler until a different callback
    // is passed in.
    val action: (EnergyInsightsDashboardTileViewModelAction) -> Unit = remember(onOpenDetails) {
        { action ->
            when (action) {
                EnergyInsightsDashboardTileViewModelAction.OPEN_DETAILS -> onOpenDetails()
            }
        }
    }

    AnalyticsLayout(model, onAction = action) { output ->
        Content(modifier, output)
    }
}

@Composable
internal fun Content(modifier: Modifier, output: EnergyInsightsDashboardTileViewModelOutput) {
    val listDefinition: CardListDefinition? = output.cardList
    // A null cardList renders nothing, leaving the tile empty rather than showing a placeholder.
    listDefinition?.let { definition ->
        CardListComponent(definition, modifier)
    }
}
