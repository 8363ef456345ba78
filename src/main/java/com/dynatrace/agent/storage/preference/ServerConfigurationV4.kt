/*
 * Holds a revision number, beacon and event size limits in KiB, and a capture flag.
 */
package com.dynatrace.agent.storage.preference

data class ServerConfigurationV4(
    val revision: Long,
    val maxBeaconSizeKib: Int,
    val maxEventSizeKib: Int,
    val capture: Boolean,
)
