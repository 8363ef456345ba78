package com.dynatrace.agent.events.enrichment

/**
 * Geolocation metrics class, containing information on the current geolocation of the device.
 *
 * @property latitude Latitude of the device
 * @property longitude Longitude of the device
 */
data class GeoLocationMetrics(
    val latitude: Double,
    val longitude: Double
)
