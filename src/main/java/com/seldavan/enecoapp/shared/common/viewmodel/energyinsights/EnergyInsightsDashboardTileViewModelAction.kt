/*
 * Single navigation outcome a tile event can produce.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.energyinsights

enum class EnergyInsightsDashboardTileViewModelAction {
    OPEN_DETAILS,
}
