/*
 * Device model whose id and steerable flag default to null, while power direction and device type
 * must always be passed.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

data class TormeVikDevice(
    val id: String? = null,
    val steerable: Boolean? = null,
    val powerDirection: TormeVikPowerDirection?,
    val deviceType: TormeVikDeviceType?
)
