/*
 * Supplies a device identifier from a suspending call; null is permitted.
 */
package com.seldavan.enecoapp.shared.analytics.identification

interface DeviceId {
    suspend fun getDeviceId(): String?
}
