/*
 * Domain view of a weather location, with coordinates and station id all optional.
 */
package com.seldavan.enecoapp.shared.core.model.usage

data class UsageEntryWeatherLocation(
    val lat: Float?,
    val lon: Float?,
    val stationId: String?,
)
