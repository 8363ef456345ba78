/*
 * Serializable latitude and longitude pair held as two Doubles.
 */
package com.seldavan.enecoapp.shared.common.model.weather

import kotlinx.serialization.Serializable

@Serializable
data class LatLng(
    val lat: Double,
    val lng: Double
)
