/*
 * Defines the contract for the energy radar rating tile view model: its output holds one
 * number-circle tile inside a Loadable, with VoidEvent and Unit as its other type arguments.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.energyradar

import com.seldavan.enecoapp.shared.common.ui.design.component.NumberCircleTileDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

abstract class EnergyRadarRatingTileViewModel : AbstractViewModel<EnergyRadarRatingTileViewModel.Output, VoidEvent, Unit>() {
    data class Output(
        val numberCircleTile: Loadable<NumberCircleTileDefinition<VoidEvent>, VoidEvent>
    )
}
