/*
 * Converts the domain device state to its network form, copying fields unchanged; a null
 * intervention stays null.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

fun TormeVikDeviceState.toNetworkModel() = TormeVikDeviceStateNetworkModel(
    stateOfCharge = stateOfCharge,
    range = range,
    lastUpdate = lastUpdate,
    intervention = intervention?.toNetworkModel()
)
