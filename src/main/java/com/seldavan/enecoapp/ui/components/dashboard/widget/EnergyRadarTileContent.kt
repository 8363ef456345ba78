/*
 * Shows the energy radar rating tile in the state held by the view model output: loading, data or
 * error, each with its own number circle component.
 */
package com.seldavan.enecoapp.ui.components.dashboard.widget

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarRatingTileViewModel
import com.seldavan.enecoapp.ui.components.tile.NumberCircleTileComponent
import com.seldavan.enecoapp.ui.components.tile.NumberCircleTileErrorComponent
import com.seldavan.enecoapp.ui.components.tile.NumberCircleTileLoadingComponent

@Composable
fun EnergyRadarTileContent(output: EnergyRadarRatingTileViewModel.Output) {
    // Any result outside these three cases renders nothing.
    when (val result = output.numberCircleTile.result) {
        is Loadable.Result.Loading -> {
            // A loading result still carries properties, so the loading tile is drawn from them.
            NumberCircleTileLoadingComponent(properties = result.data)
        }

        is Loadable.Result.Data -> {
            NumberCircleTileComponent(properties = result.data)
        }

        is Loadable.Result.Error -> {
            NumberCircleTileErrorComponent(result.error)
        }

        else -> {}
    }
}
