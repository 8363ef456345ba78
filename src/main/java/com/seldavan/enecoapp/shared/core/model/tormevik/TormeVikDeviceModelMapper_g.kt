/*
 * Maps a domain device to its network form, converting the nested values only when they are
 * non-null.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

fun TormeVikDevice.toNetworkModel() =
    TormeVikDeviceNetworkModel(
        this.id,
        this.steerable,
        this.powerDirection?.toNetworkModel(),
        this.deviceType?.toNetworkModel()
    )
