/*
 * Serializable coordinate pair, both nullable, with an optional station code that defaults to
 * null.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather

import kotlinx.serialization.Serializable

@Serializable
data class Location(
    val lat: Float?,
    val lon: Float?,
    val stationCode: String? = null,
)
