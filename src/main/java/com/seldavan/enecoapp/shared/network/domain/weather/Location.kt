/*
 * Serializable weather location; coordinates are nullable and the station code defaults to null.
 */
package com.seldavan.enecoapp.shared.network.domain.weather

import kotlinx.serialization.Serializable

@Serializable
data class Location(
    val lat: Float?,
    val lon: Float?,
    val stationCode: String? = null
)
