package com.dynatrace.agent.events.enrichment

/**
 * Basic metrics class, containing device metrics, OS metrics, app metrics and geolocation metrics.
 *
 * @property deviceMetrics The device metrics
 * @property osMetrics The operating system metrics
 * @property appMetrics The app metrics
 * @property geoLocationMetrics The geolocation metrics, if available
 */
data class FormattedBasicMetrics(
    val deviceMetrics: DeviceMetrics,
    val osMetrics: OperatingSystemMetrics,
    val appMetrics: AppMetrics,
    val geoLocationMetrics: GeoLocationMetrics?
)
