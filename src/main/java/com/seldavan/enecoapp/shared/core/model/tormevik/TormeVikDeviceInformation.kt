/*
 * Holds a device's brand, model and year, any of which may be null.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

data class TormeVikDeviceInformation(
    val brand: String?,
    val model: String?,
    val year: Int?,
)
