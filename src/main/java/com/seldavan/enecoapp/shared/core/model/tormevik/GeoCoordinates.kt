/*
 * Serializable latitude and longitude pair, stored exactly as given without range checks.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlinx.serialization.Serializable

@Serializable
data class GeoCoordinates(
    val latitude: Double,
    val longitude: Double
)
