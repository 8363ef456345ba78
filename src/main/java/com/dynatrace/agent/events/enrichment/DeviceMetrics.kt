package com.dynatrace.agent.events.enrichment

/**
 * Device metrics class, containing information about the device that the running agent resides on.
 *
 * @property screenWidth Width of the screen in pixels
 * @property screenHeight Height of the screen in pixels
 * @property manufacturer Device manufacturer
 * @property modelIdentifier Model identifier of device
 * @property isRooted Whether the device is rooted
 * @property orientation Current orientation of device
 * @property batteryLevel Battery level of the device
 */
data class DeviceMetrics(
    val screenWidth: Int?,
    val screenHeight: Int?,
    val manufacturer: String?,
    val modelIdentifier: String?,
    val isRooted: Boolean,
    val orientation: String?,
    val batteryLevel: Int?
)
