/*
 * Holds the card list the dashboard tile renders; it may be null.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.energyinsights

import com.seldavan.enecoapp.shared.common.ui.design.component.CardListDefinition

data class EnergyInsightsDashboardTileViewModelOutput(
    val cardList: CardListDefinition?,
)
