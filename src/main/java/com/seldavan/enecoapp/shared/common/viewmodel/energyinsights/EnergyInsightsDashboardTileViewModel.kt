/*
 * Base type for the energy insights dashboard tile: card output, no-payload events, open-details
 * actions.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.energyinsights

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

abstract class EnergyInsightsDashboardTileViewModel : AbstractViewModel<EnergyInsightsDashboardTileViewModelOutput, VoidEvent, EnergyInsightsDashboardTileViewModelAction>() {
    /**
     * Tells the host whether the tile should be shown at all.
     */
    abstract val showInsights: CFlow<Boolean>
}
