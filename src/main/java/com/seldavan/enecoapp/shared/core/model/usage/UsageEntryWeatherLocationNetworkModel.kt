/*
 * Holds a deserialized weather location whose fields default to null when absent, and copies them
 * unchanged into a database or domain model.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import kotlinx.serialization.Serializable

@Serializable
data class UsageEntryWeatherLocationNetworkModel(
    val lat: Float? = null,
    val lon: Float? = null,
    val stationId: String? = null,
) {
    /**
     * Starts from an empty database model, then overwrites its three fields.
     */
    fun toDatabaseModel() = UsageEntryWeatherLocationDatabaseModel().apply {
        lat = this@UsageEntryWeatherLocationNetworkModel.lat
        lon = this@UsageEntryWeatherLocationNetworkModel.lon
        stationId = this@UsageEntryWeatherLocationNetworkModel.stationId
    }

    fun toDomainModel() = UsageEntryWeatherLocation(
        lat = lat, lon = lon, stationId = stationId
    )
}
