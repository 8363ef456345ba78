/*
 * Pairs a device type with its state info, and either one may be null.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

class TormeVikDeviceResponse (
    val deviceType: TormeVikDeviceType?,
    val deviceStateInfo: TormeVikState?
)
