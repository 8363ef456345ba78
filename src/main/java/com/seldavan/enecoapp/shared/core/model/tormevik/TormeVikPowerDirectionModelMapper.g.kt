/*
 * Maps each domain power direction to its same-named network constant; the exhaustive when stops
 * compilation if a constant is added unmapped.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

fun TormeVikPowerDirection.toNetworkModel(): TormeVikPowerDirectionNetworkModel =
    when (this) {
      TormeVikPowerDirection.DEMAND -> TormeVikPowerDirectionNetworkModel.DEMAND
      TormeVikPowerDirection.PRODUCTION -> TormeVikPowerDirectionNetworkModel.PRODUCTION
      TormeVikPowerDirection.STORAGE -> TormeVikPowerDirectionNetworkModel.STORAGE
    }
