/*
 * Maps domain device information to its network form, copying each field unchanged.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

fun TormeVikDeviceInformation.toNetworkModel() =
    TormeVikDeviceInformationNetworkModel(
        this.brand,
        this.model,
        this.year,
    )
